/*
 * The More tab as a user sees it with one server saved (Cleanuparr): it lists every server kind, each
 * not set up but Cleanuparr; tapping one not set up (Prowlarr) opens the server form.
 */
package com.raldevex.arrctrl

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import unnamed.ServerConfig
import unnamed.ServerType

@RunWith(RobolectricTestRunner::class)
class MoreTabTest {
    private fun nodes(activity: Activity): List<SemanticsNode> {
        repeat(3) { ShadowLooper.idleMainLooper() }
        return semanticsNodes(activity.window.decorView)
    }

    private fun textOf(node: SemanticsNode): String =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()).joinToString(" ")

    private fun screenText(activity: Activity): String = nodes(activity).joinToString("\n") { textOf(it) }.trim()

    private fun click(activity: Activity, text: String) {
        val node = nodes(activity).first { textOf(it).startsWith(text) && it.config.getOrNull(SemanticsActions.OnClick) != null }
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun listsTheKindsAndOpensTheFormForOneNotSetUp() {
        // The app's storage outlives a test in this process: start with no servers, as on a first start.
        val app = RuntimeEnvironment.getApplication() as ArrCtrlApp
        runBlocking { app.container.serverRepository.clearServers() }
        // Cleanuparr alone is set up (it asks for no key; this test opens none of its screen).
        runBlocking { app.container.serverRepository.saveServer(ServerConfig("c1", ServerType.CLEANUPARR, "Cleaner", "http://127.0.0.1:9", "", "", "", "")) }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        click(activity, "More")
        val more = screenText(activity)
        for (kind in listOf("Radarr", "Sonarr", "Lidarr", "qBittorrent", "Prowlarr", "Bazarr", "autobrr", "Cleanuparr")) {
            assertTrue(more, more.contains(kind))
        }
        assertTrue(more, more.contains("Radarr Not set up") && more.contains("Prowlarr Not set up") && more.contains("Cleanuparr Set up"))

        click(activity, "Prowlarr")
        val form = screenText(activity)
        assertTrue(form, form.contains("Test connection") && !form.contains("Not set up"))
        runBlocking { app.container.serverRepository.clearServers() }
    }
}
