/*
 * Every Robolectric test runs in one process: the app's DataStore (its delegate keeps the first
 * instance) and the main thread's Compose recomposer outlive a test. So tests that start the app empty
 * clear what an earlier test stored, and the activities a test starts are closed after it. The tests
 * read the screen through the Compose roots' semantics trees (composeRoots, semanticsNodes). StandInTest is
 * the base of the tests against the stand-in servers.
 */
package com.raldevex.arrctrl

import android.content.Intent
import android.graphics.Bitmap
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import java.nio.ByteBuffer
import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import servers.StandInServers
import unnamed.AppContainer
import unnamed.ServerConfig
import unnamed.ServerType
import unnamed.dataStore

private val started = mutableListOf<ActivityController<MainActivity>>()

fun clearStoredData() = runBlocking<Unit> {
    ApplicationProvider.getApplicationContext<ArrCtrlApp>().dataStore.edit { it.clear() }
}

/** MainActivity, not yet created, with the given intent; closed by closeActivities. */
fun mainActivity(intent: Intent? = null): ActivityController<MainActivity> {
    loadGraphicsClasses()
    resumeComposeMainDispatcher()
    // In touch mode, as on a phone: a window out of it gives the first control focus, which scrolls its list to it
    InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
    return Robolectric.buildActivity(MainActivity::class.java, intent).also { started += it }
}

/**
 * Compose's main dispatcher is one for the process: when the dispatch it posted is dropped with the looper at
 * the end of a test (a reply from a background thread landing after closeActivities), it waits for that
 * dispatch for good, and the next test's effects never run. Its callback, run once, runs what it holds and
 * lets it post again.
 */
fun resumeComposeMainDispatcher() {
    val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
    val callback = AndroidUiDispatcher::class.java.getDeclaredField("dispatchCallback").apply { isAccessible = true }.get(dispatcher)
    (callback as Choreographer.FrameCallback).doFrame(System.nanoTime())
}

/**
 * Robolectric's native graphics look up the Java classes they use (the nio buffers...) the first time one
 * of them is needed. Done on a decoding thread of the image loader (posters) that the end of a test
 * interrupts, the lookup fails and aborts the JVM, so a pixel copy into a buffer does it on the test's thread.
 */
fun loadGraphicsClasses() {
    Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(ByteBuffer.allocate(4))
}

/**
 * Ends the activities and runs what their compositions still have queued: Compose's main dispatcher lives
 * across the tests of a class, and a dispatch left queued when Robolectric clears the looper would stop the
 * next test's effects.
 */
fun closeActivities() {
    started.forEach { controller -> runCatching { controller.pause().stop().destroy() } }
    started.clear()
    org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
}

/** The Compose roots in a view's tree (an activity's decor view, or a dialog's). */
fun composeRoots(view: View): List<ViewRootForTest> {
    val found = mutableListOf<ViewRootForTest>()
    fun walk(view: View) {
        if (view is ViewRootForTest) found += view
        if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
    }
    walk(view)
    return found
}

/** Every semantics node of the Compose roots in a view's tree, each parent before its children. */
fun semanticsNodes(view: View): List<SemanticsNode> {
    val all = mutableListOf<SemanticsNode>()
    fun walk(node: SemanticsNode) {
        all += node
        node.children.forEach { walk(it) }
    }
    composeRoots(view).forEach { walk(it.semanticsOwner.rootSemanticsNode) }
    return all
}

/**
 * A test of the app against the stand-in servers: the app's stored data is cleared before it, its
 * activities are closed and the stand-ins stopped after it.
 */
abstract class StandInTest {
    protected val servers: StandInServers = StandInServers.start()

    protected val container: AppContainer get() = ApplicationProvider.getApplicationContext<ArrCtrlApp>().container

    @Before
    fun freshStart() = clearStoredData()

    @After
    fun stop() {
        closeActivities()
        servers.stop()
    }

    /** A server of the kind's stand-in (its address and API key) as the app saves it. */
    protected fun standIn(kind: String, type: ServerType, id: String, name: String): ServerConfig =
        ServerConfig(id, type, name, servers.url(kind), servers.apiKey(kind), "", "", "")

    /**
     * Whether the Sonarr stand-in's S02E02 (monitored, no file) has aired, so that Sonarr counts it among the series'
     * episodes: the seed's "today+2" is past near a month's end.
     */
    protected fun severanceS02E02Aired(): Boolean = servers.servers.getValue("sonarr").data.getAsJsonArray("episodes")
        .single { it.asJsonObject["id"].asInt == 202 }.asJsonObject["airDateUtc"].asString.let { java.time.Instant.parse(it).isBefore(java.time.Instant.now()) }

    /** The kind's stand-in refuses the API key the app saved from now on, as a server whose key was changed. */
    protected fun refuseKey(kind: String) = servers.servers.getValue(kind).data.addProperty("apiKey", "another key")

    /** The kind's stand-in takes its key (the one refuseKey replaced) again. */
    protected fun acceptKey(kind: String, key: String) = servers.servers.getValue(kind).data.addProperty("apiKey", key)

    /** Saves the servers, then starts MainActivity (with the intent) as a user opens it. */
    protected fun startWith(saved: List<ServerConfig>, intent: Intent? = null): ActivityController<MainActivity> {
        runBlocking { container.serverRepository.storeServers(saved) }
        return mainActivity(intent).setup()
    }
}
