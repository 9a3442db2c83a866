/*
 * Bazarr through the app: with the Bazarr stand-in saved as a server, More -> Bazarr lists the wanted
 * subtitles (a movie's and an episode's missing languages; the providers, language profiles and
 * history follow below); Search on a wanted movie asks Bazarr to search its missing subtitles, after
 * which the movie is no longer wanted and Bazarr's history holds the downloads.
 */
package com.raldevex.arrctrl

import androidx.compose.ui.semantics.SemanticsActions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import servers.BazarrServer
import unnamed.ServerType

@RunWith(RobolectricTestRunner::class)
class BazarrTest : StandInTest() {
    @Test
    fun wantedSubtitlesFromMoreAndSearchMissing() {
        val activity = startWith(listOf(standIn("bazarr", ServerType.BAZARR, "b1", "Subtitles"))).get()
        click(activity, "More")
        clickItem(activity, "Bazarr")

        val wanted = screenText(activity, "Dune: Part Two")
        assertTrue(wanted, wanted.contains("Dune: Part Two Missing: English, French"))
        assertTrue(wanted, wanted.contains("Severance - 1x01 - Good News About Hell Missing: English"))

        // The rows are in the order Bazarr lists them: The Matrix (French missing) first, then Dune.
        val searches = screenNodes(activity).filter { textOf(it) == "Search" }
        searches[1].config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(screenNow(activity), waitUntil(activity) { !screenNow(activity).contains("Dune: Part Two") })
        val history = (servers.servers["bazarr"] as BazarrServer).data.getAsJsonArray("history")
        assertEquals(listOf("Dune: Part Two", "Dune: Part Two"), history.map { it.asJsonObject["title"].asString })
    }
}
