/*
 * The tool screens open from MainActivity the way the app reaches them: a route emitted into the
 * container's navigation cell goes to its destination in the navigation host, which shows the
 * screen's title. With no servers the maintenance screen shows its empty state.
 */
package com.raldevex.arrctrl

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.raldevex.arrctrl.ui.nav.MaintenanceRoute
import com.raldevex.arrctrl.ui.nav.SubtitleSearchRoute
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import unnamed.CompositionLocalFactoryKt

@RunWith(RobolectricTestRunner::class)
class ToolRoutesTest {
    private fun screenText(activity: Activity): String {
        repeat(3) { ShadowLooper.idleMainLooper() }
        val texts = mutableListOf<String>()
        fun walk(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.let { found -> texts += found.map { it.text } }
            node.children.forEach { walk(it) }
        }
        fun roots(view: View) {
            if (view is ViewRootForTest) walk(view.semanticsOwner.rootSemanticsNode)
            if (view is ViewGroup) for (i in 0 until view.childCount) roots(view.getChildAt(i))
        }
        roots(activity.window.decorView)
        return texts.joinToString("\n")
    }

    private fun open(route: Any): String {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        CompositionLocalFactoryKt.containerOf(activity).navigation.emit(null, route)
        return screenText(activity)
    }

    @Test
    fun maintenanceOpens() {
        val screen = open(MaintenanceRoute.INSTANCE)
        assertTrue(screen, screen.contains("Maintenance") && screen.contains("No servers to maintain"))
    }

    @Test
    fun subtitleSearchOpens() {
        val screen = open(SubtitleSearchRoute("none", 603, null, null, "The Matrix"))
        assertTrue(screen, screen.contains("The Matrix") && !screen.contains("No movie server yet"))
    }
}
