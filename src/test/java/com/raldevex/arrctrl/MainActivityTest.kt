/*
 * MainActivity as Robolectric starts it: with no servers it shows the movies tab's empty state; shared
 * text's links go through handleIntent into the container's cell, and a notification's route reaches the
 * root screen, which takes it to its route (the movies tab gives way);
 * malformed links and routes change nothing.
 */
package com.raldevex.arrctrl

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import unnamed.CompositionLocalFactoryKt
import unnamed.IncomingTorrent

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Before
    fun freshStart() = clearStoredData()

    @After
    fun close() = closeActivities()

    private fun screenText(activity: Activity): String {
        repeat(10) { ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS) }
        return semanticsNodes(activity.window.decorView)
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList() }
            .joinToString("\n")
    }

    @Test
    fun startsToTheMoviesTabEmptyState() {
        val activity = mainActivity().setup().get()
        val screen = screenText(activity)
        assertTrue(screen, screen.contains("No movie server yet") && screen.contains("Add Radarr server"))
    }

    @Test
    fun sharedTextAndANotificationsRouteReachTheirRoutes() {
        // Shared text hands on the links it holds, one a line.
        val shared = mainActivity(Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, "Two: magnet:?xt=urn:btih:abc and https://example.org/a.torrent")).create()
        val container = CompositionLocalFactoryKt.containerOf(shared.get())
        assertEquals("magnet:?xt=urn:btih:abc\nhttps://example.org/a.torrent", (container.incomingTorrents.value as IncomingTorrent).link)
        container.incomingTorrents.value = null

        // A notification's route string reaches its route as a deep link.
        val open = mainActivity(Intent().putExtra("com.raldevex.arrctrl.OPEN", "activity")).setup()
        val opened = screenText(open.get())
        assertTrue(opened, opened.contains("Movies") && !opened.contains("No movie server yet"))
        assertNull(container.navigation.value)
    }

    @Test
    fun malformedLinksChangeNothing() {
        for (uri in listOf("arrctrl://movie?tmdb=0", "arrctrl://movie/extra?tmdb=603", "arrctrl://series?imdb=1", "arrctrl://movie?tmdb=x")) {
            val activity = mainActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri))).setup().get()
            val container = CompositionLocalFactoryKt.containerOf(activity)
            assertNull(uri, container.navigation.value)
            assertNull(uri, container.incomingTorrents.value)
            assertTrue(uri, screenText(activity).contains("No movie server yet"))
        }
        // A route whose id the route's int can't hold (another app's intent) is refused before navigation, which it ended.
        val route = mainActivity(Intent().putExtra("com.raldevex.arrctrl.OPEN", "movie/r1/9999999999")).setup().get()
        assertTrue(screenText(route).contains("No movie server yet"))
        assertNull(CompositionLocalFactoryKt.containerOf(route).navigation.value)
    }
}
