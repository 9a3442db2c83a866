/*
 * Adding a series through the app: a series link (arrctrl://series?tvdb=&tmdb=) for a series the Sonarr
 * stand-in (the only Sonarr server) can look up but doesn't have opens the add-series screen, which looks
 * the series up and offers it in its add sheet; Add stores it on the stand-in (monitored, of the sheet's type, without season folders once their switch is off),
 * and its details open; back returns to the add screen. A search with nothing typed looks nothing up; a search the server
 * refuses shows its error, and an Add it refuses tells why.
 */
package com.raldevex.arrctrl

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import com.raldevex.arrctrl.ui.nav.AddSeriesRoute
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import unnamed.ServerType

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AddSeriesTest : StandInTest() {
    @Test
    fun aSeriesLinkAddsTheSeriesAndOpensIt() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("arrctrl://series?tvdb=287254&tmdb=61334"))
        val activity = startWith(listOf(standIn("sonarr", ServerType.SONARR, "s1", "Series")), link).get()

        // The lookup's one result, offered in the add sheet with the server's first profile and root folder
        assertTrue(waitUntil(activity) { screenNow(activity).let { it.contains("Detectorists (2014)") && it.contains("/tv") } })
        val sheet = screenNow(activity)
        assertTrue(sheet, sheet.contains("Detectorists (2014)") && sheet.contains("Any") && sheet.contains("/tv"))
        assertTrue(sheet, sheet.contains("Season folders") && sheet.contains("All episodes"))
        // Season folders switched off: the series is stored without them
        fun seasonFolders() = switchBeside(activity, "Season folders")
        seasonFolders().config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(waitUntil(activity) { seasonFolders().config[SemanticsProperties.ToggleableState] == ToggleableState.Off })

        val add = screenNodes(activity).last { it.config.getOrNull(SemanticsActions.OnClick) != null && textOf(it) == "Add series" }
        add.config[SemanticsActions.OnClick].action!!.invoke()

        val details = screenText(activity, "Season 3")
        assertTrue(details, details.contains("Detectorists") && details.contains("Season 1") && details.contains("Season 3"))
        val stored = servers.servers.getValue("sonarr").data.getAsJsonArray("series").map { it.asJsonObject }
            .single { it["tvdbId"].asInt == 287254 }
        assertTrue(stored.toString(), stored["id"].asInt == 3 && stored["path"].asString == "/tv/Detectorists" &&
            stored["qualityProfileId"].asInt == 1 && !stored["seasonFolder"].asBoolean && stored["monitored"].asBoolean &&
            stored["seriesType"].asString == "standard")

        // Back returns to the add screen, which stays: the link's term is not looked up again (it would open the series)
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(screenNow(activity), keepsShowing(activity, "Find a series"))
    }

    @Test
    fun aSearchAndAnAddTheServerRefusesTellWhy() {
        container.navigation.value = AddSeriesRoute().apply { serverId = "s1" }
        val saved = listOf(standIn("sonarr", ServerType.SONARR, "s1", "Series"))
        val data = servers.servers.getValue("sonarr").data
        val activity = startWith(saved).get()
        // Searching before anything is typed looks nothing up.
        pressImeAction(activity)
        assertTrue(screenText(activity, "Type a title").contains("Type a title to search for series to add."))
        type(activity, "Search", "Detect")
        data.addProperty("apiKey", "another key")
        pressImeAction(activity)
        assertTrue(screenText(activity, "HTTP 401").contains("HTTP 401"))
        data.addProperty("apiKey", saved[0].apiKey)
        pressImeAction(activity)
        // The result's title is drawn in the screen's content colour, dark on the light background
        assertTrue(waitUntil(activity) { screenNow(activity).contains("Detectorists") })
        val row = screenNodes(activity).last { textOf(it).contains("Detectorists") }.boundsInWindow
        val bitmap = activity.window.decorView.let { Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888).also { b -> it.draw(Canvas(b)) } }
        val dark = (row.left.toInt() until row.right.toInt()).sumOf { x -> (row.top.toInt() until row.bottom.toInt()).count { y -> Color.luminance(bitmap.getPixel(x, y)) < 0.05f } }
        assertTrue("$dark dark pixels", dark > 50)
        clickItem(activity, "Detectorists")
        assertTrue(waitUntil(activity) { screenNow(activity).let { it.contains("Season folders") && it.contains("/tv") } })
        data.addProperty("apiKey", "another key")
        screenNodes(activity).last { it.config.getOrNull(SemanticsActions.OnClick) != null && textOf(it) == "Add series" }.config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(waitUntil(activity) { ShadowToast.getTextOfLatestToast() == "HTTP 401" })
        assertTrue(data.getAsJsonArray("series").none { it.asJsonObject["tvdbId"].asInt == 287254 })
    }
}
