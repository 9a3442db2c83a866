/*
 * A user's steps on the app's screen for the tests that talk to the stand-in servers: read the screen's
 * text (the activity's window, a showing dialog's and an open popup menu's) until it shows what is expected, click a text,
 * type into a labelled field, find an item's switch, wait until something holds. Work off the main thread (probes, fetches) ends
 * while the screen is read again, up to 10 s.
 */
package com.raldevex.arrctrl

import android.app.Activity
import android.view.WindowManager
import android.view.WindowManagerGlobal
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CancellationException
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * The semantics nodes of the activity's window, of the dialog showing over it and of the popups open over
 * them (a menu): each a window of its own.
 */
fun screenNodes(activity: Activity): List<SemanticsNode> {
    val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
    val popups = WindowManagerGlobal.getInstance().windowViews.filter {
        (it.layoutParams as? WindowManager.LayoutParams)?.type in WindowManager.LayoutParams.FIRST_SUB_WINDOW..WindowManager.LayoutParams.LAST_SUB_WINDOW
    }
    return semanticsNodes(activity.window.decorView) + (dialog?.let { semanticsNodes(it) } ?: emptyList()) + popups.flatMap { semanticsNodes(it) }
}

fun textOf(node: SemanticsNode): String =
    (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()).joinToString(" ")

/**
 * An open popup (a menu) polls its anchor's place on every frame for as long as it shows, which keeps
 * Robolectric's looper from ever idling. So a test that opens one first has the windows' recomposers
 * end such endless frame loops (as Compose's own test rule does), before MainActivity starts.
 */
@OptIn(androidx.compose.ui.InternalComposeUiApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
fun stopInfiniteAnimations() {
    val policy = object : InfiniteAnimationPolicy {
        override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = throw CancellationException()
    }
    WindowRecomposerPolicy.setFactory { view -> view.createLifecycleAwareWindowRecomposer(policy) }
}

/** What the screen's text fields hold. */
fun fieldValues(activity: Activity): List<String> =
    screenNodes(activity).mapNotNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text }

/** Whether text shows and still shows after 20 rounds of the app's running: a screen that leaves at once has left by then. */
fun keepsShowing(activity: Activity, text: String): Boolean {
    var shown = 0
    return waitUntil(activity) { screenNow(activity).contains(text) && ++shown > 20 }
}

/** The screen's text now. */
fun screenNow(activity: Activity): String = screenNodes(activity).joinToString("\n") { textOf(it) }.trim()

/** The screen's text once it shows expected, or after 10 s. */
fun screenText(activity: Activity, expected: String = ""): String {
    waitUntil(activity) { screenNow(activity).contains(expected) }
    return screenNow(activity)
}

/** Lets the app run until done holds (whether it does), or for 10 s. */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
fun waitUntil(activity: Activity, done: () -> Boolean): Boolean {
    for (attempt in 0 until 200) {
        // Each round lets the main looper's clock run on a frame's time.
        repeat(3) { ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS) }
        // Robolectric draws no frames, so the layout passes that compose a lazy list's items are run here,
        // in the activity's window and in the dialog (a sheet) showing over it.
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
        (listOf(activity.window.decorView) + listOfNotNull(dialog)).flatMap { composeRoots(it) }.forEach { it.measureAndLayoutForTest() }
        if (done()) return true
        Thread.sleep(50)
    }
    return false
}

fun click(activity: Activity, text: String) {
    val screen = screenText(activity, text)
    val node = screenNodes(activity).firstOrNull { textOf(it).contains(text) && it.config.getOrNull(SemanticsActions.OnClick) != null }
    checkNotNull(node) { "no \"$text\" to click on:\n$screen" }.config[SemanticsActions.OnClick].action!!.invoke()
}

/** Clicks the node showing exactly text in the given role (a tab, a filter chip). */
fun clickRole(activity: Activity, text: String, role: Role) {
    screenText(activity, text)
    screenNodes(activity).first { textOf(it) == text && it.config.getOrNull(SemanticsProperties.Role) == role }
        .config[SemanticsActions.OnClick].action!!.invoke()
}

/** The texts and content descriptions of a node and of the nodes in it. */
fun allText(node: SemanticsNode): String =
    (listOf(textOf(node)) + node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() + node.children.map { allText(it) })
        .joinToString(" ")

/** Clicks the last clickable node with text (or a description) in it: a list's item, an icon's button. */
fun clickItem(activity: Activity, text: String) {
    fun item() = screenNodes(activity).lastOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null && allText(it).contains(text) }
    waitUntil(activity) { item() != null }
    checkNotNull(item()) { "no \"$text\" to click on:\n${screenNow(activity)}" }.config[SemanticsActions.OnClick].action!!.invoke()
}

/** Long-clicks the last node with text (or a description) in it that takes a long click: a list's item. */
fun longClickItem(activity: Activity, text: String) {
    fun item() = screenNodes(activity).lastOrNull { it.config.getOrNull(SemanticsActions.OnLongClick) != null && allText(it).contains(text) }
    waitUntil(activity) { item() != null }
    checkNotNull(item()) { "no \"$text\" to long-click on:\n${screenNow(activity)}" }.config[SemanticsActions.OnLongClick].action!!.invoke()
}

fun type(activity: Activity, label: String, value: String) {
    screenText(activity, label)
    val node = screenNodes(activity).first { textOf(it).contains(label) && it.config.getOrNull(SemanticsActions.SetText) != null }
    node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
}

/** Runs the search field's keyboard action, as its search key does. */
fun pressImeAction(activity: Activity) {
    screenNodes(activity).first { it.config.getOrNull(SemanticsActions.OnImeAction) != null }.config[SemanticsActions.OnImeAction].action!!.invoke()
}

/** The switches nearest to node: those in the first of its ancestors (itself included) that holds any. */
fun switchesNear(node: SemanticsNode): List<SemanticsNode> {
    fun switches(node: SemanticsNode): List<SemanticsNode> =
        (if (node.config.getOrNull(SemanticsProperties.ToggleableState) != null) listOf(node) else emptyList()) + node.children.flatMap { switches(it) }
    return generateSequence(node) { it.parent }.map { switches(it) }.firstOrNull { it.isNotEmpty() }.orEmpty()
}

/** The switch in the row of the item showing name: the nearest one in the item's ancestors. */
fun switchOf(activity: Activity, name: String): SemanticsNode {
    val item = screenNodes(activity).single { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == name } }
    return switchesNear(item).single()
}

/**
 * The switch nearest in height to the text label, placed by their unclipped positions (a section may lie below the screen's
 * edge), where the label's row holds no switch of its own: a sheet's switches share one parent.
 */
fun switchBeside(activity: Activity, label: String): SemanticsNode {
    fun middle(node: SemanticsNode): Float = node.positionInRoot.y + node.size.height / 2f
    val text = screenNodes(activity).first { it.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text == label }
    return screenNodes(activity).filter { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }.minBy { kotlin.math.abs(middle(it) - middle(text)) }
}

/** Whether the switch of the named item is on. */
fun switchOn(activity: Activity, name: String): Boolean = switchOf(activity, name).config[SemanticsProperties.ToggleableState] == ToggleableState.On

/** Has a stand-in server hold back its answers until the latch returned is counted down, or for seconds. */
fun holdAnswers(server: Any, seconds: Long): java.util.concurrent.CountDownLatch {
    val held = java.util.concurrent.CountDownLatch(1)
    val answer = java.util.concurrent.CountDownLatch(1)
    kotlin.concurrent.thread { synchronized(server) { held.countDown(); answer.await(seconds, TimeUnit.SECONDS) } }
    held.await()
    return answer
}

/**
 * Whether the app runs on for 2 s after block while a stand-in server holds back its answers (for up to 8 s, within
 * the app's 10 s read timeout on a slow machine): false when the main thread waited on the server.
 */
fun runsWhileUnanswered(activity: Activity, server: Any, block: () -> Unit): Boolean {
    val answer = holdAnswers(server, 8)
    val start = System.currentTimeMillis()
    try {
        block()
        waitUntil(activity) { System.currentTimeMillis() - start > 2_000 }
    } finally {
        answer.countDown()
    }
    return System.currentTimeMillis() - start < 5_000
}

/** Scrolls the screen's lazy list to the item of the key, once the list holds it. */
fun scrollToKey(activity: Activity, key: Any) {
    fun index() = screenNodes(activity).lastOrNull { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }
        ?.let { it to it.config[SemanticsProperties.IndexForKey](key) }?.takeIf { it.second >= 0 }
    assertTrue(waitUntil(activity) { index() != null })
    val (list, index) = index()!!
    list.config[SemanticsActions.ScrollToIndex].action!!.invoke(index)
}

/** Scrolls the nearest list holding the node to its end; false when no list that scrolls holds it. */
private fun scrolledListToEnd(node: SemanticsNode): Boolean {
    val list = generateSequence(node.parent) { it.parent }.firstOrNull { it.config.getOrNull(SemanticsActions.ScrollBy) != null } ?: return false
    list.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 100_000f)
    return true
}

/** Scrolls the list holding the text to its end; true once the text then shows whole (a list that can't scroll cuts it off). */
fun scrolledIntoView(activity: Activity, text: String): Boolean {
    screenText(activity, text)
    fun node() = screenNodes(activity).first { textOf(it) == text }
    if (!scrolledListToEnd(node())) return false
    return waitUntil(activity) { node().let { it.size.height > 0 && it.boundsInWindow.height >= it.size.height - 1 } }
}

/** Whether the last text showing exactly text is laid out whole (not cut in height) and, its list scrolled to the end, its last line shows. */
fun scrolledToItsEnd(activity: Activity, text: String): Boolean {
    screenText(activity, text)
    fun node() = screenNodes(activity).last { textOf(it) == text }
    val layout = mutableListOf<androidx.compose.ui.text.TextLayoutResult>().also { node().config[SemanticsActions.GetTextLayoutResult].action!!.invoke(it) }
    if (layout.single().didOverflowHeight || !scrolledListToEnd(node())) return false
    return waitUntil(activity) { node().let { it.size.height > 0 && it.boundsInWindow.bottom >= it.positionInWindow.y + it.size.height - 1 } }
}
