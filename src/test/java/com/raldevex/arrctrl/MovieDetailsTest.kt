/*
 * The movie details screen through the app: with the Radarr stand-in saved as a server, the movies tab
 * lists the seed's movies, and tapping one opens its details (title, actions, overview, sections).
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

// A sandbox of its own (native graphics): in the shared one, after the other activity tests, the
// composition's effects no longer start, so the movies tab would never load.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MovieDetailsTest {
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

    /** The screen's text once the loads from the stand-in have come back. */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun screenAfterLoad(activity: Activity, until: String): String {
        var text = ""
        repeat(150) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            // Robolectric draws no frames, so the layout passes that compose a lazy list's items are run here.
            roots(activity).forEach { it.measureAndLayoutForTest() }
            text = nodes(activity).joinToString("\n") { textOf(it) }
            if (text.contains(until)) return text
            Thread.sleep(100)
        }
        return text
    }

    @Test
    fun aListedMovieOpensItsDetails() {
        val container = (RuntimeEnvironment.getApplication() as ArrCtrlApp).container
        val radarr = ServerConfig("r1", ServerType.RADARR, "Movies", servers.url("radarr"), servers.apiKey("radarr"), "", "", "")
        runBlocking { container.serverRepository.storeServers(listOf(radarr)) }
        val activity = mainActivity().setup().get()

        val list = screenAfterLoad(activity, "The Matrix")
        assertTrue(list, list.contains("The Matrix") && list.contains("Paddington 2"))

        fun allText(node: SemanticsNode): String = textOf(node) + " " + node.children.joinToString(" ") { allText(it) }
        val movie = nodes(activity).last { it.config.getOrNull(SemanticsActions.OnClick) != null && allText(it).contains("The Matrix") }
        movie.config[SemanticsActions.OnClick].action!!.invoke()

        val details = screenAfterLoad(activity, "Release dates")
        assertTrue(details, details.contains("The Matrix") && details.contains("Interactive search") && details.contains("Release dates"))
        assertTrue(details, !details.contains("Paddington 2"))
    }
}
