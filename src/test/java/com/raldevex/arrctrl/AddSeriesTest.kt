/*
 * Adding a series through the app: a series link (arrctrl://series?tvdb=&tmdb=) for a series the Sonarr
 * stand-in (the only Sonarr server) can look up but doesn't have opens the add-series screen, which looks
 * the series up and offers it in its add sheet; Add stores it on the stand-in, and its details open.
 */
package com.raldevex.arrctrl

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import servers.StandInServers
import unnamed.ServerConfig
import unnamed.ServerType

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AddSeriesTest {
    @Before
    fun freshStart() = clearStoredData()

    @After
    fun close() = closeActivities()

    private val servers = StandInServers.start()

    @After
    fun stop() = servers.stop()

    /** The activity's window and the dialogs' (the add sheet is one). */
    private fun windows(activity: Activity): List<View> =
        listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { it.window?.decorView }

    private fun nodes(activity: Activity): List<SemanticsNode> = windows(activity).flatMap { semanticsNodes(it) }

    private fun textOf(node: SemanticsNode): String =
        node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text } ?: ""

    /** The screen's text once the condition holds on it (or about 15 seconds pass). */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun screenWhen(activity: Activity, condition: (String) -> Boolean): String {
        var text = ""
        repeat(150) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            windows(activity).flatMap { composeRoots(it) }.forEach { (it as ViewRootForTest).measureAndLayoutForTest() }
            text = nodes(activity).joinToString("\n") { textOf(it) }
            if (condition(text)) return text
            Thread.sleep(100)
        }
        return text
    }

    @Test
    fun aSeriesLinkAddsTheSeriesAndOpensIt() {
        val container = (RuntimeEnvironment.getApplication() as ArrCtrlApp).container
        val sonarr = ServerConfig("s1", ServerType.SONARR, "Series", servers.url("sonarr"), servers.apiKey("sonarr"), "", "", "")
        runBlocking { container.serverRepository.storeServers(listOf(sonarr)) }
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("arrctrl://series?tvdb=287254&tmdb=61334"))
        val activity = mainActivity(link).setup().get()

        // The lookup's one result, offered in the add sheet with the server's first profile and root folder
        val sheet = screenWhen(activity) { it.contains("Detectorists (2014)") && it.contains("/tv") }
        assertTrue(sheet, sheet.contains("Detectorists (2014)") && sheet.contains("Any") && sheet.contains("/tv"))
        assertTrue(sheet, sheet.contains("Season folders") && sheet.contains("All episodes"))

        val add = nodes(activity).last { it.config.getOrNull(SemanticsActions.OnClick) != null && textOf(it) == "Add series" }
        add.config[SemanticsActions.OnClick].action!!.invoke()

        val details = screenWhen(activity) { it.contains("Season 3") }
        assertTrue(details, details.contains("Detectorists") && details.contains("Season 1") && details.contains("Season 3"))
        val stored = servers.servers.getValue("sonarr").data.getAsJsonArray("series").map { it.asJsonObject }
            .single { it["tvdbId"].asInt == 287254 }
        assertTrue(stored.toString(), stored["id"].asInt == 3 && stored["path"].asString == "/tv/Detectorists" &&
            stored["qualityProfileId"].asInt == 1 && stored["seasonFolder"].asBoolean)
    }
}
