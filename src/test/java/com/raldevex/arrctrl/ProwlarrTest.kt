/*
 * The Prowlarr screen from the More tab, against the Prowlarr stand-in: it lists the indexers with the
 * one held back failing; testing the first passes; switching an indexer off disables it on the server,
 * which the screen shows after its reload; a search (its typed text outlives a rotation) then asks the indexers still enabled, and Grab
 * sends a result to Prowlarr, whose row then reads Grabbed; the statistics tab shows each indexer's counts.
 * A refused key shows the list's and the statistics' load error; refused
 * after the load, a test shows its failure as its answer, the switch and Grab toast why, a search (from the keyboard's search key) shows its error
 * (its results show the same torrent from two indexers as a row each). With two
 * servers a chip chooses the other; with none left, the screen offers to add one.
 */
package com.raldevex.arrctrl

import androidx.compose.ui.semantics.SemanticsActions
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import unnamed.ServerConfig
import unnamed.ServerType

@RunWith(RobolectricTestRunner::class)
class ProwlarrTest : StandInTest() {
    private fun indexer(id: Int) = servers.servers.getValue("prowlarr").data.getAsJsonArray("indexers").map { it.asJsonObject }.single { it["id"].asInt == id }

    @Test
    fun listsTheIndexersDisablesOneAndGrabsASearchResult() {
        val controller = startWith(listOf(standIn("prowlarr", ServerType.PROWLARR, "p1", "Indexers")))
        var activity = controller.get()
        click(activity, "More")
        clickItem(activity, "Prowlarr")

        val list = screenText(activity, "Nyaa")
        assertTrue(list, list.contains("1337x") && list.contains("nyaasi · torrent · public"))
        click(activity, "Statistics")
        assertTrue(screenText(activity, "40 queries, 3 grabs, 1 failed, 350 ms").contains("Nyaa 40 queries, 3 grabs, 1 failed, 350 ms"))
        click(activity, "Indexers")
        click(activity, "Test")
        val tested = screenText(activity, "Test passed")
        assertTrue(tested, tested.contains("Test passed"))
        assertTrue(waitUntil(activity) { switchOn(activity, "Nyaa") })

        switchOf(activity, "Nyaa").config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(waitUntil(activity) { !indexer(1)["enable"].asBoolean })
        assertTrue(waitUntil(activity) { !switchOn(activity, "Nyaa") })
        // NZBgeek's row: the last item, after the count and the rows of 1337x and Nyaa (by name).
        screenNodes(activity).last { SemanticsActions.ScrollToIndex in it.config }.config[SemanticsActions.ScrollToIndex].action!!.invoke(3)
        val held = screenText(activity, "NZBgeek")
        assertTrue(held, held.contains("nzbgeek · usenet · private") && held.contains("Failing since"))

        // The search asks the indexers still enabled and not held back: NZBgeek alone, once its backoff has ended.
        servers.servers.getValue("prowlarr").data.getAsJsonArray("indexerStatus")[0].asJsonObject.addProperty("disabledTill", "2020-01-01T00:00:00Z")
        click(activity, "Search")
        type(activity, "Search indexers", "dune part two")
        // The typed text outlives a rotation
        controller.recreate()
        activity = controller.get()
        clickItem(activity, "Search")
        val results = screenText(activity, "Dune.Part.Two.2024.2160p")
        assertTrue(results, !results.contains("1080p") && !results.contains("720p") && !results.contains("Searching indexers"))
        // its size in the app's one size format, as the servers' own release searches show theirs
        assertTrue(results, results.contains("60.0 GB"))
        clickItem(activity, "Grab")
        fun grabs() = servers.servers.getValue("prowlarr").data["grabs"]?.asJsonArray
        assertTrue(waitUntil(activity) { grabs()?.size() == 1 })
        assertTrue(grabs().toString(), grabs()!![0].asJsonObject["guid"].asString == "geek-dune-2160p")
        assertTrue(screenText(activity, "Grabbed").contains("Grabbed"))
    }

    /** Opens Prowlarr from More; a refused key is changed on the server once the app has saved it. */
    private fun openProwlarr(refused: Boolean = false): android.app.Activity {
        val prowlarr = standIn("prowlarr", ServerType.PROWLARR, "p1", "Indexers")
        if (refused) refuseKey("prowlarr")
        val activity = startWith(listOf(prowlarr)).get()
        click(activity, "More")
        clickItem(activity, "Prowlarr")
        return activity
    }

    @Test
    fun aRefusedLoadShowsTheError() {
        val activity = openProwlarr(refused = true)
        val error = screenText(activity, "HTTP 401")
        assertTrue(error, error.contains("Indexers: ") && !error.contains("1337x"))
        // The statistics tab tells the same.
        click(activity, "Statistics")
        assertTrue(waitUntil(activity) { screenNow(activity).let { it.contains("Indexers: ") && it.contains("401") } })
    }

    @Test
    fun aRefusedTestOrSwitchShowsWhy() {
        val activity = openProwlarr()
        screenText(activity, "Nyaa")
        refuseKey("prowlarr")
        click(activity, "Test")
        assertTrue(screenText(activity, "401").contains("401"))
        switchOf(activity, "Nyaa").config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(waitUntil(activity) { ShadowToast.getTextOfLatestToast()?.contains("401") == true })
        assertTrue(indexer(1)["enable"].asBoolean && switchOn(activity, "Nyaa"))
    }

    @Test
    fun aRefusedSearchOrGrabShowsWhy() {
        val activity = openProwlarr()
        indexer(3).addProperty("enable", true)
        click(activity, "Search")
        type(activity, "Search indexers", "dune part two")
        pressImeAction(activity) // the keyboard's search key
        // the same torrent from two indexers (1337x and Nyaa): a row each
        assertTrue(waitUntil(activity) { screenNow(activity).split("Dune Part Two 2024 720p").size == 3 })
        refuseKey("prowlarr")
        clickItem(activity, "Grab")
        assertTrue(waitUntil(activity) { ShadowToast.getTextOfLatestToast()?.contains("401") == true })
        assertTrue(servers.servers.getValue("prowlarr").data["grabs"]?.asJsonArray?.size() ?: 0 == 0 && !screenNow(activity).contains("Grabbed"))
        clickItem(activity, "Search")
        assertTrue(screenText(activity, "401").contains("401"))
    }

    @Test
    fun aChipChoosesAnotherServerAndWithNoneLeftTheScreenOffersToAddOne() {
        val refusing = ServerConfig("p2", ServerType.PROWLARR, "Backup", servers.url("prowlarr"), "another key", "", "", "")
        val activity = startWith(listOf(standIn("prowlarr", ServerType.PROWLARR, "p1", "Indexers"), refusing)).get()
        click(activity, "More")
        clickItem(activity, "Prowlarr")
        screenText(activity, "Nyaa")
        click(activity, "Backup")
        assertTrue(screenText(activity, "HTTP 401").let { it.contains("HTTP 401") && !it.contains("Nyaa") })
        runBlocking { container.serverRepository.saveToken("p1"); container.serverRepository.saveToken("p2") }
        screenText(activity, "No Prowlarr server added yet.")
        click(activity, "Add Prowlarr server")
        screenText(activity, "API key")
    }
}
