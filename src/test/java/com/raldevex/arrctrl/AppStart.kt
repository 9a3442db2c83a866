/*
 * The README's start command: starts the app in its host. Robolectric is the host here: AppHost launches
 * ArrCtrlApp, its manifest's androidx.startup provider and MainActivity (with the intent given by -Dintent=..., if any), runs the steps given by
 * -Dsteps=... (separated by ';': `click:TEXT` (`click:TEXT#N` the Nth such; a switch without text by its row's text), `type:LABEL=VALUE`, `back`, `wait:TEXT`), prints the screen's
 * text after the start and after each step, once the app's work has settled, and writes target/screen.png.
 * -Dstandins=true starts the stand-in servers first ({kind} and {kind.key} in the steps are a stand-in's URL
 * and key); -Dservers=radarr,sonarr,... also saves those stand-ins as the app's servers before it starts.
 * Until MainActivity and ArrCtrlApp come into the build, AppStart says plainly that it can't start the app
 * yet, and why.
 * Run: mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false [-Dintent=URI|text:TEXT|open:ROUTE] [-Dsteps=...]
 *      [-Dstandins=true] [-Dservers=KIND,...]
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
import androidx.startup.InitializationProvider
import java.io.File
import java.io.FileOutputStream
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import servers.StandInServers
import unnamed.ServerConfig
import unnamed.ServerType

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
        val serverKinds = System.getProperty("servers", "").split(',').map { it.trim() }.filter { it.isNotEmpty() }
        val standIns = if (serverKinds.isNotEmpty() || System.getProperty("standins") == "true") startStandIns() else null
        try {
            standIns?.let { saveServers(it, serverKinds) }
            loadGraphicsClasses()
            // A menu (a popup) polls its place on every frame, which keeps the main looper busy forever; as in the tests, such loops end.
            stopInfiniteAnimations()
            // Android starts the manifest's providers with the app (androidx.startup's: the process lifecycle, WorkManager); Robolectric leaves them to the host.
            Robolectric.setupContentProvider(InitializationProvider::class.java, "com.raldevex.arrctrl.androidx-startup")
            val controller = Robolectric.buildActivity(activityClass, startIntent()).setup()
            val activity = controller.get()
            settle(activity)
            printScreen(activity, "start")
            for (step in withStandIns(System.getProperty("steps", ""), standIns).split(';').map { it.trim() }.filter { it.isNotEmpty() }) {
                when {
                    step == "back" -> (activity as? ComponentActivity)?.onBackPressedDispatcher?.onBackPressed() ?: activity.onBackPressed()
                    step.startsWith("click:") -> check(click(activity, step.removePrefix("click:"))) { "no clickable \"${step.removePrefix("click:")}\" on the screen" }
                    step.startsWith("type:") -> {
                        val (label, value) = step.removePrefix("type:").split('=', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
                        check(type(activity, label, value)) { "no field \"$label\" on the screen" }
                    }
                    step.startsWith("wait:") -> {
                        val text = step.removePrefix("wait:")
                        if (!waitFor(activity, text)) println("== \"$text\" did not show within 20 s ==")
                    }
                    else -> error("unknown step \"$step\" (click:TEXT, type:LABEL=VALUE, wait:TEXT or back)")
                }
                if (!step.startsWith("wait:")) settle(activity)
                printScreen(activity, step)
            }
            writePng(activity, File("target/screen.png"))
        } finally {
            standIns?.stop()
        }
    }

    /** Starts the stand-in servers and prints each kind's URL and key. */
    private fun startStandIns(): StandInServers {
        val started = StandInServers.start()
        println("== stand-in servers ==")
        for ((kind, url) in started.urls) {
            println("$kind $url key ${started.apiKey(kind.removeSuffix("-https")) ?: "(none)"}")
        }
        return started
    }

    /** Saves each named stand-in as a server, through the app's repository, as a user who set it up earlier. */
    private fun saveServers(standIns: StandInServers, kinds: List<String>) {
        val saved = kinds.map { kind ->
            val type = checkNotNull(ServerType.fromValue(kind)) { "no server kind \"$kind\"" }
            ServerConfig(UUID.randomUUID().toString(), type, type.appName, standIns.url(kind), standIns.apiKey(kind) ?: "", "", "", "")
        }
        val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<ArrCtrlApp>()
        runBlocking { app.container.serverRepository.storeServers(saved) }
    }

    /** The steps with {kind} and {kind.key} replaced by that stand-in's URL and key. */
    private fun withStandIns(steps: String, standIns: StandInServers?): String =
        standIns?.urls?.keys?.fold(steps) { text, kind ->
            text.replace("{$kind}", standIns.url(kind)).replace("{$kind.key}", standIns.apiKey(kind.removeSuffix("-https")) ?: "")
        } ?: steps

    private fun startIntent(): Intent? {
        val given = System.getProperty("intent")?.takeIf { it.isNotBlank() } ?: return null
        return if (given.startsWith("text:")) {
            Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, given.removePrefix("text:"))
        } else if (given.startsWith("open:")) {
            Intent().putExtra("com.raldevex.arrctrl.OPEN", given.removePrefix("open:"))
        } else {
            Intent(Intent.ACTION_VIEW, Uri.parse(given))
        }
    }

    /** Runs the main thread's work for a moment; the app's background work runs on meanwhile. Robolectric draws no frames, so lazy lists are laid out here. */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun runApp(activity: Activity) {
        repeat(3) { ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS) }
        roots(activity).forEach { it.measureAndLayoutForTest() }
        Thread.sleep(50)
    }

    /** Runs the app until its screen has stopped changing for a while, or for 5 s. */
    private fun settle(activity: Activity) {
        val end = System.currentTimeMillis() + 5_000
        var last: String? = null
        var unchanged = 0
        while (unchanged < 8 && System.currentTimeMillis() < end) {
            runApp(activity)
            val now = screenNow(activity)
            if (now == last) unchanged++ else unchanged = 0
            last = now
        }
    }

    /** Runs the app until a node showing text is on the screen (whether it came), for at most 20 s. */
    private fun waitFor(activity: Activity, text: String): Boolean {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            runApp(activity)
            if (nodes(activity).any { textOf(it).contains(text) }) return true
        }
        return false
    }

    private fun roots(activity: Activity): List<ViewRootForTest> = composeRoots(activity.window.decorView)

    private fun nodes(activity: Activity): List<SemanticsNode> = screenNodes(activity)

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

    private fun click(activity: Activity, step: String): Boolean {
        val text = step.substringBeforeLast('#')
        val nth = step.substringAfterLast('#', "1").toIntOrNull() ?: 1
        val node = nodes(activity).filter { textOf(it).contains(text) && it.config.getOrNull(SemanticsActions.OnClick) != null }
            .getOrNull(nth - 1) ?: switchBeside(activity, text) ?: return false
        return node.config.getOrNull(SemanticsActions.OnClick)?.action?.invoke() ?: false
    }

    /** A switch that shows no text of its own: the nearest one to the node showing text (its row's), as the tests' switchOf finds it. */
    private fun switchBeside(activity: Activity, text: String): SemanticsNode? =
        nodes(activity).firstOrNull { textOf(it).contains(text) }?.let { switchesNear(it).singleOrNull() }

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
