/*
 * A movie's interactive search through the app: with the Radarr stand-in saved as a server, a movie's
 * details open its releases (MovieReleasesRoute, through NavRouteDispatcher), which list the
 * stand-in's releases of that movie with a rejected one's reason; tapping a release grabs it: the
 * stand-in queues it and the row shows "Sent".
 */
package com.raldevex.arrctrl

import android.app.Activity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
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

// A sandbox of its own (native graphics), as MovieDetailsTest has.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MovieReleasesTest {
    @Before
    fun freshStart() = clearStoredData()

    @After
    fun close() = closeActivities()

    private val servers = StandInServers.start()

    @After
    fun stop() = servers.stop()

    private fun roots(activity: Activity): List<ViewRootForTest> = composeRoots(activity.window.decorView)

    private fun nodes(activity: Activity): List<SemanticsNode> = semanticsNodes(activity.window.decorView)

    private fun textOf(node: SemanticsNode): String =
        node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text } ?: ""

    private fun allText(node: SemanticsNode): String = textOf(node) + " " + node.children.joinToString(" ") { allText(it) }

    /** The screen's text once it holds the given text (or after 15 s). */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun screenAfterLoad(activity: Activity, until: String): String {
        var text = ""
        repeat(150) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            roots(activity).forEach { it.measureAndLayoutForTest() }
            text = nodes(activity).joinToString("\n") { textOf(it) }
            if (text.contains(until)) return text
            Thread.sleep(100)
        }
        return text
    }

    private fun clickable(node: SemanticsNode) = node.config.getOrNull(SemanticsActions.OnClick) != null

    /** Taps the element showing the text, or, for an action button's label, the button beside it. */
    private fun click(activity: Activity, text: String) {
        val node = nodes(activity).lastOrNull { clickable(it) && allText(it).contains(text) } ?: run {
            val label = nodes(activity).last { textOf(it) == text }
            val siblings = label.parent!!.children
            siblings.subList(0, siblings.indexOfFirst { it.id == label.id }).last { clickable(it) }
        }
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun aMoviesReleaseIsGrabbed() {
        val container = (RuntimeEnvironment.getApplication() as ArrCtrlApp).container
        val radarr = ServerConfig("r1", ServerType.RADARR, "Movies", servers.url("radarr"), servers.apiKey("radarr"), "", "", "")
        runBlocking { container.serverRepository.storeServers(listOf(radarr)) }
        val activity = mainActivity().setup().get()

        val list = screenAfterLoad(activity, "Dune: Part Two")
        assertTrue(list, list.contains("Dune: Part Two"))
        click(activity, "Dune: Part Two")
        val details = screenAfterLoad(activity, "Interactive search")
        assertTrue(details, details.contains("Interactive search"))
        click(activity, "Interactive search")

        val releases = screenAfterLoad(activity, "Dune.Part.Two.2024.2160p")
        assertTrue(releases, releases.contains("Dune.Part.Two.2024.1080p.BluRay") && releases.contains("Existing file on disk"))
        assertTrue(releases, !releases.contains("Paddington.2.2017"))

        click(activity, "Dune.Part.Two.2024.2160p")
        val sent = screenAfterLoad(activity, "Sent")
        assertTrue(sent, sent.contains("Sent"))
        val queue = (servers.servers["radarr"] as RadarrServer).data.getAsJsonArray("queue")
        assertEquals(1, queue.size())
        assertEquals("https://indexer.example/release/5001", queue[0].asJsonObject["downloadId"].asString)
        assertEquals(2, queue[0].asJsonObject["movieId"].asInt)
    }
}
