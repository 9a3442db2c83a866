/*
 * A user's steps on the app's screen for the tests that talk to the stand-in servers: read the screen's
 * text (the activity's window and a showing dialog's) until it shows what is expected, click a text,
 * type into a labelled field. Work off the main thread (probes, fetches) ends while the screen is read
 * again, up to 10 s.
 */
package com.raldevex.arrctrl

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import java.util.concurrent.TimeUnit
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** The semantics nodes of the activity's window and of the dialog showing over it (a window of its own). */
fun screenNodes(activity: Activity): List<SemanticsNode> {
    val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
    return semanticsNodes(activity.window.decorView) + (dialog?.let { semanticsNodes(it) } ?: emptyList())
}

fun textOf(node: SemanticsNode): String =
    (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()).joinToString(" ")

/** The screen's text once it shows expected, or after 10 s. */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
fun screenText(activity: Activity, expected: String = ""): String {
    var text = ""
    for (attempt in 0 until 200) {
        // Each round lets the main looper's clock run on a frame's time.
        repeat(3) { ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS) }
        composeRoots(activity.window.decorView).forEach { it.measureAndLayoutForTest() }
        text = screenNodes(activity).joinToString("\n") { textOf(it) }.trim()
        if (text.contains(expected)) break
        Thread.sleep(50)
    }
    return text
}

fun click(activity: Activity, text: String) {
    val screen = screenText(activity, text)
    val node = screenNodes(activity).firstOrNull { textOf(it).contains(text) && it.config.getOrNull(SemanticsActions.OnClick) != null }
    checkNotNull(node) { "no \"$text\" to click on:\n$screen" }.config[SemanticsActions.OnClick].action!!.invoke()
}

fun type(activity: Activity, label: String, value: String) {
    screenText(activity, label)
    val node = screenNodes(activity).first { textOf(it).contains(label) && it.config.getOrNull(SemanticsActions.SetText) != null }
    node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
}
