/*
 * The More tab as a user sees it: with one Radarr server stored, it lists every server kind, Radarr
 * with its count and the others not set up; tapping a kind with no server (Prowlarr) opens the
 * server form.
 */
package com.raldevex.arrctrl

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import kotlinx.coroutines.runBlocking
import org.junit.After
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
    private val app = RuntimeEnvironment.getApplication() as ArrCtrlApp

    /** The app's storage outlives a test in this process: leave it without servers, as found. */
    @After
    fun clear() = runBlocking { app.container.serverRepository.clearServers() }

    private fun nodes(activity: Activity): List<SemanticsNode> {
        repeat(3) { ShadowLooper.idleMainLooper() }
        val all = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            all += node
            node.children.forEach { walk(it) }
        }
        fun roots(view: View) {
            if (view is ViewRootForTest) walk(view.semanticsOwner.rootSemanticsNode)
            if (view is ViewGroup) for (i in 0 until view.childCount) roots(view.getChildAt(i))
        }
        roots(activity.window.decorView)
        return all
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
        app.container.lockVault.key = ByteArray(32) { it.toByte() }
        runBlocking {
            app.container.serverRepository.clearServers()
            app.container.serverRepository.saveServer(ServerConfig("s1", ServerType.RADARR, "Movies", "http://127.0.0.1:7878", "key", "", "", ""))
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        click(activity, "More")
        val more = screenText(activity)
        for (kind in listOf("Radarr", "Sonarr", "Lidarr", "qBittorrent", "Prowlarr", "Bazarr", "autobrr", "Cleanuparr")) {
            assertTrue(more, more.contains(kind))
        }
        assertTrue(more, more.contains("Radarr 1 on") && more.contains("Prowlarr Not set up"))

        click(activity, "Prowlarr")
        val form = screenText(activity)
        assertTrue(form, form.contains("Test connection") && !form.contains("Not set up"))
    }
}
