/*
 * A season's and an episode's releases through the app (SeasonReleasesRoute and EpisodeReleasesRoute,
 * through NavRouteDispatcher's kinds 4 and 5): with the Sonarr stand-in saved as a server, each lists
 * only the stand-in's releases of that season or that episode.
 */
package com.raldevex.arrctrl

import android.app.Activity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.raldevex.arrctrl.ui.nav.EpisodeReleasesRoute
import com.raldevex.arrctrl.ui.nav.SeasonReleasesRoute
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

// A sandbox of its own (native graphics), as MovieDetailsTest has.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SeasonReleasesTest {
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

    @Test
    fun aSeasonAndAnEpisodeListTheirOwnReleases() {
        val container = (RuntimeEnvironment.getApplication() as ArrCtrlApp).container
        val sonarr = ServerConfig("s1", ServerType.SONARR, "Series", servers.url("sonarr"), servers.apiKey("sonarr"), "", "", "")
        runBlocking { container.serverRepository.storeServers(listOf(sonarr)) }
        container.navigation.value = SeasonReleasesRoute().apply { serverId = "s1"; seriesId = 1; season = 2; title = "Severance S2" }
        val activity = mainActivity().setup().get()

        val season = screenAfterLoad(activity, "Severance.S02.1080p")
        assertTrue(season, season.contains("Severance.S02.1080p") && !season.contains("Severance.S01E01"))

        container.navigation.value = EpisodeReleasesRoute().apply { serverId = "s1"; episodeId = 101; title = "Severance 1x01" }
        val episode = screenAfterLoad(activity, "Severance.S01E01")
        assertTrue(episode, episode.contains("Severance.S01E01") && !episode.contains("Severance.S02.1080p"))
    }
}
