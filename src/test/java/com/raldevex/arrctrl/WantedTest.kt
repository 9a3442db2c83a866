/*
 * The wanted list as a user reaches it from the You tab, against the Radarr stand-in: it shows the
 * monitored movie without a file (its segment counting one), its search button queues a MoviesSearch for it, the cutoff-unmet segment
 * shows nothing wanted (no file below its cutoff), also after a rotation, and "Missing" the movie again, and "Search all" asks to
 * search the server's missing items, which its Search sends. A second server that refuses shows its error with Retry (not the
 * first server's count, nor its error under another server while that one loads), which loads again; a further page that failed is the one the next "Load more" loads, and one that lands
 * after another server was chosen stays out of its list; a refused search tells its error in a toast. With Sonarr and Lidarr
 * servers it lists the missing episodes under their series and the missing albums with their artist, and searches one of each.
 */
package com.raldevex.arrctrl

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import unnamed.ServerConfig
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
        // The chosen segment counts the server's total.
        assertTrue(missing, missing.contains("Missing (1)") && !missing.contains("Cutoff unmet ("))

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
        val activity = startWith(listOf(standIn("radarr", ServerType.RADARR, "r1", "Films"), standIn("radarr", ServerType.RADARR, "r2", "Films 4K"))).get()
        screenText(activity, "The Matrix")
        clickRole(activity, "You", Role.Tab)
        click(activity, "Wanted")
        screenText(activity, "Dune: Part Two")
        val data = servers.servers.getValue("radarr").data
        val key = data["apiKey"].asString
        data.addProperty("apiKey", "another key")
        // The other server refuses: its error, with neither the first server's count nor its items.
        click(activity, "Films 4K")
        val error = screenText(activity, "Retry")
        assertTrue(error, error.contains("HTTP 401") && !error.contains("Dune: Part Two") && !error.contains("Load more"))
        assertTrue(screenNodes(activity).first { textOf(it) == "Search all" }.config.contains(SemanticsProperties.Disabled))
        data.addProperty("apiKey", key)
        click(activity, "Retry")
        assertTrue(screenText(activity, "Dune: Part Two").contains("Dune: Part Two"))
    }

    @Test
    fun aServersErrorStaysOffTheNextServersListWhileItLoads() {
        val refused = ServerConfig("r1", ServerType.RADARR, "Films", servers.url("radarr"), "another key", "", "", "")
        val activity = startWith(listOf(refused, standIn("sonarr", ServerType.SONARR, "s1", "Shows"))).get()
        clickRole(activity, "You", Role.Tab)
        click(activity, "Wanted")
        screenText(activity, "HTTP 401")
        runsWhileUnanswered(activity, servers.servers.getValue("sonarr")) {
            click(activity, "Shows")
            var frames = 0
            waitUntil(activity) { ++frames > 20 }
            assertTrue(screenNow(activity), !screenNow(activity).contains("HTTP 401"))
        }
        assertTrue(screenNow(activity), waitUntil(activity) { screenNow(activity).contains("Severance") })
    }

    @Test
    fun aPageThatFailedIsTheOneLoadMoreAsksForAgain() {
        val activity = startWith(listOf(standIn("radarr", ServerType.RADARR, "r1", "Films"), standIn("sonarr", ServerType.SONARR, "s1", "Shows"))).get()
        val radarr = servers.servers.getValue("radarr")
        val data = radarr.data
        val movies = data.getAsJsonArray("movies")
        val dune = movies.map { it.asJsonObject }.first { it["id"].asInt == 2 }
        // 46 missing movies: Dune, then 100 to 144, 20 a page.
        for (id in 100 until 145) movies.add(dune.deepCopy().apply { addProperty("id", id); addProperty("title", "Missing $id") })
        screenText(activity, "The Matrix")
        clickRole(activity, "You", Role.Tab)
        click(activity, "Wanted")
        screenText(activity, "Dune: Part Two")
        scrollToKey(activity, 118)
        val key = data["apiKey"].asString
        data.addProperty("apiKey", "another key")
        clickItem(activity, "Load more")
        screenText(activity, "HTTP 401")
        data.addProperty("apiKey", key)
        // A movie found missing meanwhile, ahead of the others: the page asked for now repeats Missing 118, shown once.
        movies.asList().add(0, dune.deepCopy().apply { addProperty("id", 50); addProperty("title", "Missing 50") })
        // The error above the list moved "Load more" down.
        scrollToKey(activity, 118)
        clickItem(activity, "Load more")
        scrollToKey(activity, 137)
        // The next page of a server left before it came stays out of the next server's list, with no error of its own.
        runsWhileUnanswered(activity, radarr) {
            clickItem(activity, "Load more")
            click(activity, "Shows")
            screenText(activity, "Severance")
        }
        waitUntil(activity) { screenNow(activity).contains("Missing 1") || screenNow(activity).contains("Retry") }
        val shown = screenNow(activity)
        assertTrue(shown, shown.contains("Severance") && !shown.contains("Missing 1") && !shown.contains("Retry"))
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

    @Test
    fun wantedListsAndSearchesASeriesEpisodesAndAnArtistsAlbums() {
        // S02E02 stays unaired: the seed's "today+2" is past on a month's last two days
        servers.servers.getValue("sonarr").data.getAsJsonArray("episodes").map { it.asJsonObject }.single { it["id"].asInt == 202 }
            .addProperty("airDateUtc", java.time.Instant.now().plus(2, java.time.temporal.ChronoUnit.DAYS).toString())
        val activity = startWith(listOf(standIn("sonarr", ServerType.SONARR, "s1", "Series"), standIn("lidarr", ServerType.LIDARR, "l1", "Music"))).get()
        clickRole(activity, "You", Role.Tab)
        click(activity, "Wanted")
        // Sonarr's missing episodes, each under its series' title
        val episodes = screenText(activity, "In Perpetuity")
        assertTrue(episodes, episodes.contains("Missing (2)") && episodes.contains("Severance S02E01") && episodes.contains("Severance S01E03 · In Perpetuity"))
        clickItem(activity, "Search")
        val sonarr = servers.servers.getValue("sonarr").data
        assertTrue(waitUntil(activity) { sonarr.getAsJsonArray("commands")?.toString().orEmpty().let { it.contains("\"name\":\"EpisodeSearch\"") && it.contains("\"episodeIds\":[103]") } })

        // Lidarr's missing albums, each with its artist
        click(activity, "Music")
        val albums = screenText(activity, "Random Access Memories")
        assertTrue(albums, albums.contains("Missing (1)") && albums.contains("Daft Punk · Album") && !albums.contains("In Perpetuity"))
        clickItem(activity, "Search")
        val lidarr = servers.servers.getValue("lidarr").data
        assertTrue(waitUntil(activity) { lidarr.getAsJsonArray("commands")?.toString().orEmpty().let { it.contains("\"name\":\"AlbumSearch\"") && it.contains("\"albumIds\":[12]") } })
    }
}
