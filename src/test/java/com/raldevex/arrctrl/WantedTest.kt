/*
 * The wanted list as a user reaches it from the You tab, against the Radarr stand-in: it shows the
 * monitored movie without a file, its search button queues a MoviesSearch for it, the cutoff-unmet segment
 * shows nothing wanted (no file below its cutoff), also after a rotation, and "Missing" the movie again, and "Search all" asks to
 * search the server's missing items, which its Search sends. A refused load shows its error with Retry, which loads again; a refused
 * search tells its error in a toast.
 */
package com.raldevex.arrctrl

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import unnamed.ServerType

@RunWith(RobolectricTestRunner::class)
class WantedTest : StandInTest() {
    @Test
    fun wantedListsTheMissingMovieAndSearchesIt() {
        val controller = startWith(listOf(standIn("radarr", ServerType.RADARR, "r1", "Films")))
        var activity = controller.get()
        screenText(activity, "The Matrix")
        clickRole(activity, "You", Role.Tab)
        click(activity, "Wanted")
        val missing = screenText(activity, "Dune: Part Two")
        assertTrue(missing, missing.contains("Missing") && missing.contains("Cutoff unmet") && !missing.contains("Paddington 2") && !missing.contains("The Matrix"))

        clickItem(activity, "Search")
        val commands = servers.servers.getValue("radarr").data
        waitUntil(activity) { commands.getAsJsonArray("commands")?.size() == 1 }
        val queued = commands.getAsJsonArray("commands")?.toString().orEmpty()
        assertTrue(queued, queued.contains("\"name\":\"MoviesSearch\"") && queued.contains("\"movieIds\":[2]"))

        click(activity, "Cutoff unmet")
        assertTrue(!screenText(activity, "Nothing wanted").contains("Dune: Part Two"))
        // The list shown outlives a rotation
        controller.recreate()
        activity = controller.get()
        assertTrue(!screenText(activity, "Nothing wanted").contains("Dune: Part Two"))
        click(activity, "Missing")
        assertTrue(screenText(activity, "Dune: Part Two").contains("Dune: Part Two"))

        click(activity, "Search all")
        val confirm = screenText(activity, "missing item")
        assertTrue(confirm, confirm.contains("Search for 1 missing item on Films?"))
        // The dialog's Search (its nodes come after the screen's).
        screenNodes(activity).last { textOf(it) == "Search" }.config[SemanticsActions.OnClick].action!!.invoke()
        waitUntil(activity) { commands.getAsJsonArray("commands")?.size() == 2 }
        val all = commands.getAsJsonArray("commands")?.toString().orEmpty()
        assertTrue(all, all.contains("\"name\":\"MissingMoviesSearch\""))
    }

    @Test
    fun aRefusedLoadShowsTheErrorAndRetryLoadsAgain() {
        val activity = startWith(listOf(standIn("radarr", ServerType.RADARR, "r1", "Films"))).get()
        screenText(activity, "The Matrix")
        val data = servers.servers.getValue("radarr").data
        val key = data["apiKey"].asString
        data.addProperty("apiKey", "another key")
        clickRole(activity, "You", Role.Tab)
        click(activity, "Wanted")
        val error = screenText(activity, "Retry")
        assertTrue(error, error.contains("HTTP 401") && !error.contains("Dune: Part Two"))
        data.addProperty("apiKey", key)
        click(activity, "Retry")
        assertTrue(screenText(activity, "Dune: Part Two").contains("Dune: Part Two"))
    }

    @Test
    fun aRefusedSearchShowsItsErrorAsAToast() {
        val activity = startWith(listOf(standIn("radarr", ServerType.RADARR, "r1", "Films"))).get()
        screenText(activity, "The Matrix")
        clickRole(activity, "You", Role.Tab)
        click(activity, "Wanted")
        screenText(activity, "Dune: Part Two")
        refuseKey("radarr")
        clickItem(activity, "Search")
        assertTrue(ShadowToast.getTextOfLatestToast().orEmpty(), waitUntil(activity) { ShadowToast.getTextOfLatestToast().orEmpty().contains("401") })
    }
}
