/*
 * The autobrr screen from the More tab, against the autobrr stand-in: it lists the filters, and
 * switching one off disables it on the server, which the screen shows after its reload; the releases
 * tab shows the counters and the recent releases with what their filter and actions said; past a page
 * of them, Load more at the list's end loads the next page (once, also when a release seen meanwhile shifted it, and then ends); the IRC tab shows the networks with their channels.
 * A refused key shows the filters' and the releases' load error.
 */
package com.raldevex.arrctrl

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ServerType

@RunWith(RobolectricTestRunner::class)
class AutobrrTest : StandInTest() {
    private fun filter(id: Int) = servers.servers.getValue("autobrr").data.getAsJsonArray("filters").map { it.asJsonObject }.single { it["id"].asInt == id }

    @Test
    fun listsTheFiltersTogglesOneAndShowsTheReleases() {
        val activity = startWith(listOf(standIn("autobrr", ServerType.AUTOBRR, "a1", "Autobrr"))).get()
        click(activity, "More")
        clickItem(activity, "autobrr")

        val list = screenText(activity, "Music FLAC")
        assertTrue(list, list.contains("Movies 2160p") && list.contains("TV 1080p") && list.contains("Priority 10"))
        assertTrue(waitUntil(activity) { switchOn(activity, "TV 1080p") })

        // The switch's request waits on the server off the main thread.
        assertTrue(runsWhileUnanswered(activity, servers.servers.getValue("autobrr")) {
            switchOf(activity, "TV 1080p").config[SemanticsActions.OnClick].action!!.invoke()
        })
        assertTrue(waitUntil(activity) { !filter(2)["enabled"].asBoolean })
        assertTrue(waitUntil(activity) { !switchOn(activity, "TV 1080p") })

        click(activity, "Releases")
        val releases = screenText(activity, "Severance.S02E03")
        assertTrue(releases, releases.contains("3 releases: 2 approved, 1 rejected by filters; pushed 1, refused 1, failed 0"))
        assertTrue(releases, releases.contains("beyondhd · Movies 2160p") && releases.contains("PUSH_REJECTED · Not an upgrade"))

        click(activity, "IRC")
        val irc = screenText(activity, "TorrentLeech")
        assertTrue(irc, irc.contains("TorrentLeech irc.torrentleech.org:7021 · arrctrl_bot Connected #tlannounces ✓"))
    }

    @Test
    fun moreLoadsTheNextPageOfReleases() {
        val releases = servers.servers.getValue("autobrr").data.getAsJsonArray("releases")
        val model = releases.first().asJsonObject
        for (id in 100 until 130) releases.add(model.deepCopy().apply { addProperty("id", id); addProperty("name", "Extra.Release.$id") })
        val activity = startWith(listOf(standIn("autobrr", ServerType.AUTOBRR, "a1", "Autobrr"))).get()
        click(activity, "More")
        clickItem(activity, "autobrr")
        click(activity, "Releases")
        scrollToKey(activity, 121L)
        val list = screenNodes(activity).last { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }
        list.config[SemanticsActions.ScrollToIndex].action!!.invoke(25)
        // A release seen meanwhile, ahead of the others: the next page repeats the last one shown, shown once.
        releases.asList().add(0, model.deepCopy().apply { addProperty("id", 99); addProperty("name", "Newer.Release") })
        click(activity, "Load more")
        scrollToKey(activity, 129L)
        assertTrue(screenText(activity, "Extra.Release.129").contains("Extra.Release.129"))
        // Every release of the first load is shown: Load more, which could only repeat them, is gone.
        screenNodes(activity).last { it.config.getOrNull(SemanticsActions.ScrollBy) != null }.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 100000f)
        assertTrue(waitUntil(activity) { !screenNow(activity).contains("Load more") })
    }

    @Test
    fun aRefusedLoadOfTheReleasesShowsTheError() {
        val autobrr = standIn("autobrr", ServerType.AUTOBRR, "a1", "Autobrr")
        refuseKey("autobrr")
        val activity = startWith(listOf(autobrr)).get()
        click(activity, "More")
        clickItem(activity, "autobrr")
        assertTrue(screenText(activity, "401").let { it.contains("401") && !it.contains("Music FLAC") })
        click(activity, "Releases")
        val error = screenText(activity, "Autobrr: ")
        assertTrue(error, error.contains("401") && !error.contains("Severance"))
    }
}
