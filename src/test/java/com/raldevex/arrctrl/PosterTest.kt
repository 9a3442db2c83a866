/*
 * Posters through the app: with the Radarr stand-in saved as a server, the movies tab asks the stand-in for
 * the movies' posters with the server's API key (the stand-in refuses a request without it), and the
 * poster's colour is drawn on the screen.
 */
package com.raldevex.arrctrl

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.platform.ViewRootForTest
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
import servers.RadarrServer
import servers.StandInServers
import unnamed.ServerConfig
import unnamed.ServerType

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PosterTest {
    @Before
    fun freshStart() = clearStoredData()

    @After
    fun close() = closeActivities()

    private val servers = StandInServers.start()

    @After
    fun stop() = servers.stop()

    /** The colour of the stand-in's posters. */
    private val posterColour = 0xFF3F51B5.toInt()

    private fun roots(activity: Activity): List<ViewRootForTest> = composeRoots(activity.window.decorView)

    private fun screenText(activity: Activity): String =
        semanticsNodes(activity.window.decorView).joinToString("\n") { node ->
            node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text } ?: ""
        }

    /** How many of the screen's pixels have the poster's colour. */
    private fun posterPixels(activity: Activity): Int {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        return pixels.count { it == posterColour }
    }

    /** Runs the main looper (and the layout passes Robolectric does not run) until done holds. */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun waitFor(activity: Activity, done: () -> Boolean): Boolean {
        repeat(150) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            roots(activity).forEach { it.measureAndLayoutForTest() }
            if (done()) return true
            Thread.sleep(100)
        }
        return false
    }

    @Test
    fun theMoviesTabShowsThePostersFromTheServer() {
        val container = (RuntimeEnvironment.getApplication() as ArrCtrlApp).container
        val radarr = ServerConfig("r1", ServerType.RADARR, "Movies", servers.url("radarr"), servers.apiKey("radarr"), "", "", "")
        runBlocking { container.serverRepository.storeServers(listOf(radarr)) }
        val stand = servers.servers["radarr"] as RadarrServer
        val activity = mainActivity().setup().get()

        assertTrue(screenText(activity), waitFor(activity) { screenText(activity).contains("The Matrix") })
        assertTrue("no poster was asked for", waitFor(activity) { stand.posterRequests > 0 })
        assertTrue("no poster is drawn", waitFor(activity) { posterPixels(activity) > 0 })
    }
}
