/*
 * The README's start command: starts the app in its host. Robolectric is the host here: AppHost launches
 * ArrCtrlApp and MainActivity (with the intent given by -Dintent=..., if any), runs the steps given by
 * -Dsteps=... (separated by ';': `click:TEXT`, `type:LABEL=VALUE`, `back`), prints the screen's text after
 * the start and after each step, and writes target/screen.png. Until MainActivity and ArrCtrlApp come into
 * the build, AppStart says plainly that it can't start the app yet, and why.
 * Run: mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false [-Dintent=URI|text:TEXT] [-Dsteps=...]
 */
package com.raldevex.arrctrl

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import java.io.File
import java.io.FileOutputStream
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

class AppStart {
    @Test
    fun start() {
        for (name in listOf("com.raldevex.arrctrl.ArrCtrlApp", "com.raldevex.arrctrl.MainActivity")) {
            try {
                Class.forName(name)
            } catch (e: ClassNotFoundException) {
                println("Can't start the app yet: $name is not in the build (it is left out until the classes it needs exist; README.md lists them).")
                return
            }
        }
        val result = JUnitCore.runClasses(AppHost::class.java)
        result.failures.forEach { println(it.trace) }
        assertTrue("the app did not start", result.wasSuccessful())
    }
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppHost {
    @Test
    fun run() {
        val activityClass = Class.forName("com.raldevex.arrctrl.MainActivity").asSubclass(Activity::class.java)
        loadGraphicsClasses()
        val controller = Robolectric.buildActivity(activityClass, startIntent()).setup()
        val activity = controller.get()
        idle(activity)
        printScreen(activity, "start")
        for (step in System.getProperty("steps", "").split(';').map { it.trim() }.filter { it.isNotEmpty() }) {
            when {
                step == "back" -> (activity as? ComponentActivity)?.onBackPressedDispatcher?.onBackPressed() ?: activity.onBackPressed()
                step.startsWith("click:") -> check(click(activity, step.removePrefix("click:"))) { "no clickable \"${step.removePrefix("click:")}\" on the screen" }
                step.startsWith("type:") -> {
                    val (label, value) = step.removePrefix("type:").split('=', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
                    check(type(activity, label, value)) { "no field \"$label\" on the screen" }
                }
                else -> error("unknown step \"$step\" (click:TEXT, type:LABEL=VALUE or back)")
            }
            idle(activity)
            printScreen(activity, step)
        }
        writePng(activity, File("target/screen.png"))
    }

    private fun startIntent(): Intent? {
        val given = System.getProperty("intent")?.takeIf { it.isNotBlank() } ?: return null
        return if (given.startsWith("text:")) {
            Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, given.removePrefix("text:"))
        } else {
            Intent(Intent.ACTION_VIEW, Uri.parse(given))
        }
    }

    /** Runs the main thread's work; Robolectric draws no frames, so lazy lists are laid out here. */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun idle(activity: Activity) {
        repeat(10) {
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS)
            roots(activity).forEach { it.measureAndLayoutForTest() }
        }
    }

    private fun roots(activity: Activity): List<ViewRootForTest> = composeRoots(activity.window.decorView)

    private fun nodes(activity: Activity): List<SemanticsNode> = semanticsNodes(activity.window.decorView)

    private fun textOf(node: SemanticsNode): String {
        val parts = mutableListOf<String>()
        node.config.getOrNull(SemanticsProperties.EditableText)?.let { parts += it.text }
        node.config.getOrNull(SemanticsProperties.Text)?.let { texts -> parts += texts.map { it.text } }
        node.config.getOrNull(SemanticsProperties.ContentDescription)?.let { parts += it }
        return parts.filter { it.isNotBlank() }.joinToString(" ")
    }

    private fun printScreen(activity: Activity, after: String) {
        println("== screen after $after ==")
        for (node in nodes(activity)) {
            val text = textOf(node)
            if (text.isNotEmpty()) println(text)
        }
        fun walkViews(view: View) {
            if (view is TextView && view.text.isNotBlank() && view.isShown) println(view.text)
            if (view is ViewGroup) for (i in 0 until view.childCount) walkViews(view.getChildAt(i))
        }
        walkViews(activity.window.decorView)
    }

    private fun click(activity: Activity, text: String): Boolean {
        val node = nodes(activity).firstOrNull { textOf(it).contains(text) && it.config.getOrNull(SemanticsActions.OnClick) != null }
            ?: return false
        return node.config.getOrNull(SemanticsActions.OnClick)?.action?.invoke() ?: false
    }

    private fun type(activity: Activity, label: String, value: String): Boolean {
        val node = nodes(activity).firstOrNull { textOf(it).contains(label) && it.config.getOrNull(SemanticsActions.SetText) != null }
            ?: return false
        return node.config.getOrNull(SemanticsActions.SetText)?.action?.invoke(AnnotatedString(value)) ?: false
    }

    private fun writePng(activity: Activity, file: File) {
        val view = activity.window.decorView
        val width = view.width.takeIf { it > 0 } ?: 360
        val height = view.height.takeIf { it > 0 } ?: 640
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== wrote ${file.path} (${width}x$height) ==")
    }
}
