/*
 * The movie list's bulk actions as a user runs them, against the Radarr stand-in: two movies selected (a
 * long click, then a click), the selection bar's actions menu, Unmonitor and its confirmation; the list
 * loads again and the Unmonitored filter shows both beside the movie that was unmonitored already; a bulk
 * search has the server grab the selected movie's release; then a
 * bulk delete with an import exclusion removes the third. A bulk quality profile change sets the chosen
 * profile on both selected movies, and one the server refuses shows its error and closes the choice. The grid/list
 * button switches between list and grid, whose movies still open once the search field has kept those whose title
 * has its text. The sort dialog orders the list by the chosen field and direction. A second server that refuses the key shows its error, once its chip is chosen,
 * in place of the first server's list, also when the first server's load ends after it was chosen. A selection made on a
 * server that is then removed does not carry over to the next server's movies of the same ids, nor do its quality
 * profiles to a server that refuses its load.
 */
package com.raldevex.arrctrl

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import unnamed.ListState
import unnamed.ServerConfig
import unnamed.ServerType

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MovieListTest : StandInTest() {
    @Test
    fun bulkUnmonitorOfTwoMoviesShowsBothUnmonitored() {
        stopInfiniteAnimations()
        val activity = startWith(listOf(standIn("radarr", ServerType.RADARR, "r1", "Movies"))).get()
        screenText(activity, "Paddington 2")
        clickRole(activity, "Unmonitored", Role.Checkbox)
        val before = screenText(activity, "Paddington 2")
        assertTrue(before, !before.contains("The Matrix"))
        clickRole(activity, "All", Role.Checkbox)

        longClickItem(activity, "The Matrix")
        clickItem(activity, "Dune: Part Two")
        screenText(activity, "2 selected")
        clickItem(activity, "Actions")
        clickItem(activity, "Unmonitor")
        screenText(activity, "Apply to 2 movies?")
        click(activity, "OK")

        waitUntil(activity) { !screenNow(activity).contains("selected") }
        clickRole(activity, "Unmonitored", Role.Checkbox)
        waitUntil(activity) { screenNow(activity).contains("The Matrix") }
        val after = screenNow(activity)
        assertTrue(after, after.contains("The Matrix") && after.contains("Dune: Part Two") && after.contains("Paddington 2"))
        val radarr = servers.servers.getValue("radarr").data

        // A bulk search: the server searches Dune and grabs its release that is not rejected.
        longClickItem(activity, "Dune: Part Two")
        clickItem(activity, "Actions")
        clickItem(activity, "Search")
        click(activity, "OK")
        assertTrue(waitUntil(activity) { radarr.getAsJsonArray("queue").any { it.asJsonObject["downloadId"].asString == "https://indexer.example/release/5001" } })
        assertTrue(waitUntil(activity) { !screenNow(activity).contains("selected") })

        // A bulk delete with an import exclusion: one DELETE /movie/editor.
        longClickItem(activity, "Paddington 2")
        clickItem(activity, "Actions")
        clickItem(activity, "Delete")
        // The dialog shows once the menu has closed.
        assertTrue(waitUntil(activity) { screenNow(activity).let { it.contains("Delete 1 movie?") && !it.contains("Change quality profile") } })
        click(activity, "Do not add it again from lists")
        clickItem(activity, "Delete")
        assertTrue(waitUntil(activity) { !screenNow(activity).contains("Paddington 2") })
        assertTrue(radarr.toString(), radarr.getAsJsonArray("movies").size() == 2 && radarr.getAsJsonArray("exclusions").size() == 1)
    }

    @Test
    fun bulkQualityProfileChangeSetsTheChosenProfile() {
        stopInfiniteAnimations()
        val activity = startWith(listOf(standIn("radarr", ServerType.RADARR, "r1", "Movies"))).get()
        screenText(activity, "Paddington 2")
        longClickItem(activity, "The Matrix")
        clickItem(activity, "Dune: Part Two")
        clickItem(activity, "Actions")
        clickItem(activity, "Change quality profile")
        assertTrue(waitUntil(activity) { screenNow(activity).contains("HD-1080p") })
        clickItem(activity, "Any")
        val radarr = servers.servers.getValue("radarr").data
        fun profiles() = radarr.getAsJsonArray("movies").map { it.asJsonObject }.filter { it["id"].asInt in setOf(1, 2) }.map { it["qualityProfileId"].asInt }
        assertTrue(radarr.toString(), waitUntil(activity) { profiles() == listOf(1, 1) })
    }

    @Test
    fun aRefusedBulkQualityProfileChangeShowsTheError() {
        stopInfiniteAnimations()
        val activity = startWith(listOf(standIn("radarr", ServerType.RADARR, "r1", "Movies"))).get()
        longClickItem(activity, "The Matrix")
        clickItem(activity, "Actions")
        clickItem(activity, "Change quality profile")
        assertTrue(waitUntil(activity) { screenNow(activity).contains("HD-1080p") })
        refuseKey("radarr")
        clickItem(activity, "Any")
        // InvokeWithErrorToast: the error, then the choice closes; the selection stays.
        assertTrue(waitUntil(activity) { ShadowToast.getTextOfLatestToast() == "HTTP 401" })
        assertTrue(waitUntil(activity) { screenNow(activity).let { !it.contains("HD-1080p") && it.contains("1 selected") } })
    }

    @Test
    fun aRefusedKeyShowsTheServersErrorInPlaceOfTheList() {
        val refused = ServerConfig("r2", ServerType.RADARR, "Movies 4K", servers.url("radarr"), "another key", "", "", "")
        val activity = startWith(listOf(standIn("radarr", ServerType.RADARR, "r1", "Movies"), refused)).get()
        screenText(activity, "The Matrix")
        // The other server's chip: its error, and none of the first server's movies.
        click(activity, "Movies 4K")
        val shown = screenText(activity, "HTTP 401")
        assertTrue(shown, shown.contains("Movies 4K: HTTP 401") && !shown.contains("The Matrix"))
    }

    @Test
    fun aLoadThatEndsAfterAnotherServerWasChosenLeavesThatServersList() = runBlocking(Dispatchers.IO) {
        val refused = ServerConfig("r2", ServerType.RADARR, "Movies 4K", servers.url("sonarr"), "another key", "", "", "")
        val state = ListState(MutableStateFlow(listOf(standIn("radarr", ServerType.RADARR, "r1", "Movies"), refused)), container.httpFactory)
        val radarr = servers.servers.getValue("radarr")
        val held = CountDownLatch(1)
        val answer = CountDownLatch(1)
        thread { synchronized(radarr) { held.countDown(); answer.await(10, TimeUnit.SECONDS) } }
        held.await()
        // A pull to refresh on the first server, whose answer comes once the second server was chosen and refused.
        val pull = launch { runCatching { state.refresh() } }
        delay(500)
        state.serverId.value = "r2"
        runCatching { state.refresh() }
        answer.countDown()
        pull.join()
        assertTrue(state.movies.value.map { it.title }.toString(), state.movies.value.isEmpty() && state.error!!.value != null)
    }

    @Test
    fun anotherServerRefusingItsLoadOffersNoneOfTheFirstServersProfiles() = runBlocking(Dispatchers.IO) {
        val refused = ServerConfig("r2", ServerType.RADARR, "Movies 4K", servers.url("radarr"), "another key", "", "", "")
        val state = ListState(MutableStateFlow(listOf(standIn("radarr", ServerType.RADARR, "r1", "Movies"), refused)), container.httpFactory)
        state.refresh()
        assertTrue(state.qualityProfiles.value.isNotEmpty())
        state.serverId.value = "r2"
        runCatching { state.refresh() }
        // A bulk profile change would send the first server's profile id to the second
        assertTrue(state.qualityProfiles.value.toString(), state.qualityProfiles.value.isEmpty())
    }

    @Test
    fun aSelectionOnARemovedServerIsNotCarriedToTheNextServersMovies() {
        stopInfiniteAnimations()
        val first = standIn("radarr", ServerType.RADARR, "r1", "Movies")
        val activity = startWith(listOf(first, standIn("radarr", ServerType.RADARR, "r2", "Movies 4K"))).get()
        screenText(activity, "The Matrix")
        click(activity, "Movies 4K")
        screenText(activity, "The Matrix")
        longClickItem(activity, "The Matrix")
        screenText(activity, "1 selected")
        // The chosen server is removed: the first server's movies, of equal ids, come unselected.
        runBlocking { container.serverRepository.storeServers(listOf(first)) }
        assertTrue(waitUntil(activity) { !screenNow(activity).contains("Movies 4K") && screenNow(activity).contains("The Matrix") })
        assertTrue(screenNow(activity), waitUntil(activity) { !screenNow(activity).contains("1 selected") })
    }

    @Test
    fun theSortDialogReordersTheList() {
        stopInfiniteAnimations()
        val activity = startWith(listOf(standIn("radarr", ServerType.RADARR, "r1", "Movies"))).get()
        val byTitle = screenText(activity, "Paddington 2")
        assertTrue(byTitle, byTitle.indexOf("Dune: Part Two") in 0 until byTitle.indexOf("The Matrix") && byTitle.indexOf("The Matrix") < byTitle.indexOf("Paddington 2"))
        clickItem(activity, "Sort")
        click(activity, "Year descending")
        assertTrue(waitUntil(activity) { screenNow(activity).let { !it.contains("Year ascending") &&
            it.indexOf("Dune: Part Two") in 0 until it.indexOf("Paddington 2") && it.indexOf("Paddington 2") < it.indexOf("The Matrix") } })
    }

    @Test
    fun gridButtonSwitchesBetweenListAndGridThatOpens() {
        val activity = startWith(listOf(standIn("radarr", ServerType.RADARR, "r1", "Movies"))).get()
        // In the grid, the first two movies (by title) sit side by side.
        fun top(title: String) = screenNodes(activity).firstOrNull { textOf(it).contains(title) }?.boundsInRoot?.top
        fun grid() = top("Dune: Part Two").let { it != null && it == top("The Matrix") }
        screenText(activity, "Paddington 2")
        // The settings start with the grid: the button switches to the list and back.
        clickItem(activity, "List view")
        assertTrue(waitUntil(activity) { !grid() && screenNow(activity).contains("Paddington 2") })
        // The list's content padding is its bottom alone: its first row starts at its top
        val list = screenNodes(activity).filter { it.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) != null && allText(it).contains("Paddington 2") }
            .minBy { it.boundsInRoot.height }
        assertEquals(list.boundsInRoot.top, list.children.minOf { it.boundsInRoot.top }, 0.5f)
        clickItem(activity, "Grid view")
        assertTrue(waitUntil(activity) { grid() })
        val grid = screenNow(activity)
        // Each cell (the first commit's showMovieItem) shows the movie's badges, title and year
        assertTrue(grid, grid.contains("Downloaded The Matrix 1999") && grid.contains("Queued Missing Dune: Part Two 2024") && grid.contains("Released Paddington 2 2017"))
        clickItem(activity, "Search")
        type(activity, "Search", "matrix")
        assertTrue(waitUntil(activity) { textOf(screenNodes(activity).first { it.config.getOrNull(SemanticsActions.SetText) != null }).isEmpty() })
        assertTrue(waitUntil(activity) { screenNow(activity).let { it.contains("The Matrix") && !it.contains("Paddington 2") && !it.contains("Dune") } })
        // The search closed (the top bar's button), its text goes with it: the whole list again
        screenNodes(activity).first { it.config.getOrNull(SemanticsActions.OnClick) != null && allText(it).trim() == "Search" }
            .config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(waitUntil(activity) { screenNow(activity).let { it.contains("Paddington 2") && it.contains("Dune") && !it.contains("matrix") } })
        clickItem(activity, "The Matrix")
        assertTrue(screenText(activity, "Release dates").contains("Release dates"))
    }
}
