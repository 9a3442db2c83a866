/*
 * Movie links through the app (arrctrl://movie?tmdb=N), with the Radarr stand-in saved as a server and a
 * second one that can't be reached: the link opens the movie's details on the server that has it; a movie
 * on neither lists the servers to add it to; with only the unreachable server, its error shows. The links
 * come as a user opens them: the first starts the app, the others reach the running app (onNewIntent);
 * back from the opened movie goes to the movies tab. A series link opens the series the Sonarr stand-in has, found by its
 * TVDB id, or by its TMDB id when the link has only that.
 * One test, one activity: in a shared sandbox a second activity's effects no longer start.
 */
package com.raldevex.arrctrl

import android.content.Intent
import android.net.Uri
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import unnamed.ServerConfig
import unnamed.ServerType

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OpenLinkTest : StandInTest() {
    private fun link(tmdb: Int) = Intent(Intent.ACTION_VIEW, Uri.parse("arrctrl://movie?tmdb=$tmdb"))

    @Test
    fun aMovieLinkOpensTheMovieOrSaysWhyNot() {
        val offline = ServerConfig("r0", ServerType.RADARR, "Old box", "http://127.0.0.1:1", "key", "", "", "")
        val app = startWith(listOf(offline, standIn("radarr", ServerType.RADARR, "r1", "Movies")), link(603))

        val details = screenText(app.get(), "Release dates")
        assertTrue(details, details.contains("The Matrix") && details.contains("Interactive search"))
        // Back from the movie leaves the link too, to the movies tab, instead of opening the movie again.
        app.get().onBackPressedDispatcher.onBackPressed()
        val back = screenText(app.get(), "Unmonitored")
        assertTrue(back, back.contains("Old box") && !back.contains("Release dates"))

        app.newIntent(link(12345))
        val chooser = screenText(app.get(), "Not on your servers")
        assertTrue(chooser, chooser.contains("Choose the server to add it to.") && chooser.contains("Old box") && !chooser.contains("The Matrix"))

        runBlocking { container.serverRepository.storeServers(listOf(offline)) }
        app.newIntent(link(603))
        val error = screenText(app.get(), "Retry")
        assertTrue(error, error.contains("Old box: Failed to connect"))
    }

    @Test
    fun aSeriesLinkOpensTheSeriesByEitherId() {
        val offline = ServerConfig("s0", ServerType.SONARR, "Old box", "http://127.0.0.1:1", "key", "", "", "")
        val app = startWith(listOf(offline, standIn("sonarr", ServerType.SONARR, "s1", "Series")),
            Intent(Intent.ACTION_VIEW, Uri.parse("arrctrl://series?tvdb=371980")))
        val byTvdb = screenText(app.get(), "Season 1")
        assertTrue(byTvdb, byTvdb.contains("Severance") && !byTvdb.contains("Fawlty Towers"))

        app.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("arrctrl://series?tmdb=2207")))
        val byTmdb = screenText(app.get(), "Fawlty Towers")
        assertTrue(byTmdb, byTmdb.contains("Fawlty Towers") && byTmdb.contains("Season 1") && !byTmdb.contains("Severance"))
    }
}
