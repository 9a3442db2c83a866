/*
 * The series details screen through the app: with the Sonarr stand-in saved as a server, the series
 * details route (sent to the app's navigation cell, as a notification or link sends it) shows the series'
 * title, seasons and history; "Search all" queues a SeriesSearch command on the stand-in, and the monitored switch
 * saves the series there unmonitored.
 */
package com.raldevex.arrctrl

import android.app.Activity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.raldevex.arrctrl.ui.nav.SeriesDetailRoute
import java.util.concurrent.TimeUnit
import kotlin.math.abs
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
class SeriesDetailsTest {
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
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text }.orEmpty() +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()).joinToString(" ")

    private fun allText(node: SemanticsNode): String = textOf(node) + " " + node.children.joinToString(" ") { allText(it) }

    /** Lets the app run until the condition holds (or about 15 seconds pass). */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun runUntil(activity: Activity, condition: () -> Boolean) {
        repeat(150) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            roots(activity).forEach { it.measureAndLayoutForTest() }
            if (condition()) return
            Thread.sleep(100)
        }
    }

    private fun screen(activity: Activity): String = nodes(activity).joinToString("\n") { textOf(it) }

    @Test
    fun theSeriesShowsItsSeasonsAndItsActionsReachSonarr() {
        val container = (RuntimeEnvironment.getApplication() as ArrCtrlApp).container
        val sonarr = ServerConfig("s1", ServerType.SONARR, "Series", servers.url("sonarr"), servers.apiKey("sonarr"), "", "", "")
        runBlocking { container.serverRepository.storeServers(listOf(sonarr)) }
        container.navigation.value = SeriesDetailRoute("s1", 1)
        val activity = mainActivity().setup().get()

        runUntil(activity) { screen(activity).contains("Season 2") && screen(activity).contains("Imported") }
        val details = screen(activity)
        assertTrue(details, details.contains("Severance") && details.contains("Season 1") && details.contains("Season 2"))
        assertTrue(details, details.contains("History") && details.contains("Imported"))

        val data = servers.servers.getValue("sonarr").data
        val search = nodes(activity).last { it.config.getOrNull(SemanticsActions.OnClick) != null && allText(it).contains("Search all") }
        search.config[SemanticsActions.OnClick].action!!.invoke()
        runUntil(activity) { data.getAsJsonArray("commands")?.any { it.asJsonObject["name"].asString == "SeriesSearch" } == true }
        val commands = data.getAsJsonArray("commands")?.toString().orEmpty()
        assertTrue(commands, commands.contains("SeriesSearch") && commands.contains("\"seriesId\":1"))

        // The settings section's switch beside the "Monitored" label (placed by its unclipped position: the
        // section may lie below the screen's edge)
        fun middle(node: SemanticsNode): Float = node.positionInRoot.y + node.size.height / 2f
        val label = nodes(activity).first { textOf(it) == "Monitored" }
        val monitored = nodes(activity).filter { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
            .minBy { abs(middle(it) - middle(label)) }
        monitored.config[SemanticsActions.OnClick].action!!.invoke()
        val series = data.getAsJsonArray("series")[0].asJsonObject
        runUntil(activity) { !series["monitored"].asBoolean }
        assertTrue(series.toString(), !series["monitored"].asBoolean)
    }
}
