/*
 * The tool screens open from MainActivity the way the app reaches them: a route emitted into the
 * container's navigation cell goes to its destination in the navigation host, which shows the
 * screen's title. With no servers the maintenance screen shows its empty state; once a Sonarr
 * server is saved it lists that server's backups (from the stand-in), and "Back up now" adds one.
 */
package com.raldevex.arrctrl

import android.app.Activity
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.raldevex.arrctrl.ui.nav.MaintenanceRoute
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import kotlinx.coroutines.runBlocking
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import servers.StandInServers
import unnamed.CompositionLocalFactoryKt
import unnamed.ServerConfig
import unnamed.ServerType

@OptIn(ExperimentalComposeUiApi::class)
@RunWith(RobolectricTestRunner::class)
class ToolRoutesTest {
    private fun nodes(activity: Activity): List<SemanticsNode> {
        repeat(3) { ShadowLooper.idleMainLooper() }
        // Robolectric draws no frames, so the layout passes that compose a lazy list's items are run here.
        composeRoots(activity.window.decorView).forEach { it.measureAndLayoutForTest() }
        return semanticsNodes(activity.window.decorView)
    }

    private fun textOf(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text)?.joinToString("\n") { it.text } ?: ""

    private fun screenText(activity: Activity): String = nodes(activity).map { textOf(it) }.filter { it.isNotEmpty() }.joinToString("\n")

    /** The screen's text once it contains the wanted text (the stand-in answers on other threads). */
    private fun awaitText(activity: Activity, wanted: String): String {
        repeat(100) {
            val screen = screenText(activity)
            if (screen.contains(wanted)) return screen
            Thread.sleep(50)
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        }
        return screenText(activity)
    }

    /**
     * Ends the activity and runs what its composition still has queued: Compose's main dispatcher
     * lives across tests, and a dispatch left queued when Robolectric clears the looper would stop
     * the next test's effects.
     */
    private fun close(controller: ActivityController<MainActivity>) {
        controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    }

    @Test
    fun maintenanceOpensAndListsBackups() {
        val servers = StandInServers.start()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        val container = CompositionLocalFactoryKt.containerOf(activity)
        try {
            container.navigation.emit(null, MaintenanceRoute.INSTANCE)
            val empty = awaitText(activity, "No servers to maintain")
            assertTrue(empty, empty.contains("Maintenance") && empty.contains("No servers to maintain"))

            val sonarr = ServerConfig("s1", ServerType.SONARR, "Shows", servers.url("sonarr"), servers.apiKey("sonarr"), "", "", "")
            runBlocking { container.serverRepository.saveServer(sonarr) }
            val listed = awaitText(activity, "sonarr_backup_v4.0.11.2680")
            assertTrue(listed, listed.contains("Back up now") && listed.contains("sonarr_backup_v4.0.11.2680_2026.12.01_03.00.00.zip"))

            val backUp = nodes(activity).first { textOf(it).contains("Back up now") && it.config.getOrNull(SemanticsActions.OnClick) != null }
            backUp.config[SemanticsActions.OnClick].action!!.invoke()
            val backedUp = awaitText(activity, "sonarr_backup_manual_")
            assertTrue(backedUp, backedUp.contains("sonarr_backup_manual_"))
        } finally {
            // The app's store outlives the test: the next test starts without this server.
            runBlocking { container.serverRepository.clearServers() }
            close(controller)
            servers.stop()
        }
    }

}
