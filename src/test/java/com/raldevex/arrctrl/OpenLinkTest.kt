/*
 * Movie links through the app (arrctrl://movie?tmdb=N), with the Radarr stand-in saved as a server and a
 * second one that can't be reached: the link opens the movie's details on the server that has it; a movie
 * on neither lists the servers to add it to; with only the unreachable server, its error shows. The links
 * come as a user opens them: the first starts the app, the others reach the running app (onNewIntent);
 * back from the opened movie goes to the movies tab.
 * One test, one activity: in a shared sandbox a second activity's effects no longer start.
 */
package com.raldevex.arrctrl

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import servers.StandInServers
import unnamed.ServerConfig
import unnamed.ServerType

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OpenLinkTest {
    @Before
    fun freshStart() = clearStoredData()

    @After
    fun close() = closeActivities()

    private val servers = StandInServers.start()

    @After
    fun stop() = servers.stop()

    private fun link(tmdb: Int) = Intent(Intent.ACTION_VIEW, Uri.parse("arrctrl://movie?tmdb=$tmdb"))

    private fun textOf(node: SemanticsNode): String =
        node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text } ?: ""

    /** The screen's text once it shows until. */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun screenShowing(activity: Activity, until: String): String {
        var text = ""
        repeat(150) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            composeRoots(activity.window.decorView).forEach { (it as ViewRootForTest).measureAndLayoutForTest() }
            text = semanticsNodes(activity.window.decorView).joinToString("\n") { textOf(it) }
            if (text.contains(until)) return text
            Thread.sleep(100)
        }
        return text
    }

    @Test
    fun aMovieLinkOpensTheMovieOrSaysWhyNot() {
        val container = (RuntimeEnvironment.getApplication() as ArrCtrlApp).container
        val offline = ServerConfig("r0", ServerType.RADARR, "Old box", "http://127.0.0.1:1", "key", "", "", "")
        val radarr = ServerConfig("r1", ServerType.RADARR, "Movies", servers.url("radarr"), servers.apiKey("radarr"), "", "", "")
        runBlocking { container.serverRepository.storeServers(listOf(offline, radarr)) }
        val app = mainActivity(link(603)).setup()

        val details = screenShowing(app.get(), "Release dates")
        assertTrue(details, details.contains("The Matrix") && details.contains("Interactive search"))
        // Back from the movie leaves the link too, to the movies tab, instead of opening the movie again.
        app.get().onBackPressedDispatcher.onBackPressed()
        val back = screenShowing(app.get(), "Unmonitored")
        assertTrue(back, back.contains("Old box") && !back.contains("Release dates"))

        app.newIntent(link(12345))
        val chooser = screenShowing(app.get(), "Not on your servers")
        assertTrue(chooser, chooser.contains("Choose the server to add it to.") && chooser.contains("Old box") && !chooser.contains("The Matrix"))

        runBlocking { container.serverRepository.storeServers(listOf(offline)) }
        app.newIntent(link(603))
        val error = screenShowing(app.get(), "Retry")
        assertTrue(error, error.contains("Old box: Failed to connect"))
    }
}
