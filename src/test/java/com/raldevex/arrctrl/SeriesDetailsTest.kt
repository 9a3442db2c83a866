/*
 * The series details screen through the app: with the Sonarr stand-in saved as a server, the series
 * details route (sent to the app's navigation cell, as a notification or link sends it) shows the series'
 * title, seasons and history; "Search all" queues a SeriesSearch command on the stand-in, Refresh a RefreshSeries, Open in
 * SeerrCtrl opens the series in that sibling app by its TMDB id, and the monitored switch
 * saves the series there unmonitored; the season folder switch and the quality profile choice save theirs, a
 * season's switch unmonitors that season (its bar takes another colour), a new root folder, once "Move the files" is chosen, moves the series, and
 * the series type chosen is saved; Delete, confirmed, removes the series from the stand-in.
 * A series the server no longer has says so; a load the server refuses shows its error, whose Retry loads again, and a
 * search it refuses tells why; the series loads again each time the screen is resumed. Renaming gives a file whose path isn't its Sonarr name that name.
 */
package com.raldevex.arrctrl

import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.raldevex.arrctrl.ui.nav.SeriesDetailRoute
import kotlin.math.abs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import unnamed.ServerType

// A sandbox of its own (native graphics), as MovieDetailsTest has.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SeriesDetailsTest : StandInTest() {
    @Test
    fun theSeriesShowsItsSeasonsAndItsActionsReachSonarr() {
        stopInfiniteAnimations()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.example.seerrctrl" })
        container.navigation.value = SeriesDetailRoute("s1", 1)
        val activity = startWith(listOf(standIn("sonarr", ServerType.SONARR, "s1", "Series"))).get()

        waitUntil(activity) { screenNow(activity).let { it.contains("Season 2") && it.contains("Imported") } }
        val details = screenNow(activity)
        assertTrue(details, details.contains("Severance") && details.contains("Season 1") && details.contains("Season 2"))
        assertTrue(details, details.contains("History") && details.contains("Imported"))

        val data = servers.servers.getValue("sonarr").data
        clickItem(activity, "Search all")
        waitUntil(activity) { data.getAsJsonArray("commands")?.any { it.asJsonObject["name"].asString == "SeriesSearch" } == true }
        val commands = data.getAsJsonArray("commands")?.toString().orEmpty()
        assertTrue(commands, commands.contains("SeriesSearch") && commands.contains("\"seriesId\":1"))
        clickItem(activity, "Refresh")
        assertTrue(waitUntil(activity) { data.getAsJsonArray("commands").any { it.asJsonObject["name"].asString == "RefreshSeries" && it.asJsonObject["seriesId"]?.asInt == 1 } })
        clickItem(activity, "Open in SeerrCtrl")
        val seerr = shadowOf(app).nextStartedActivity
        assertEquals("seerrctrl://tv?tmdb=95396 com.example.seerrctrl", "${seerr.dataString} ${seerr.`package`}")

        // The settings section's switch beside the row labelled "Monitored"
        fun middle(node: SemanticsNode): Float = node.positionInRoot.y + node.size.height / 2f
        fun series() = data.getAsJsonArray("series")[0].asJsonObject
        switchBeside(activity, "Monitored").config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(series().toString(), waitUntil(activity) { !series()["monitored"].asBoolean })
        // The season folder switch (SeriesFolderUpdater) and the quality profile (ProfileSeriesCoroutine)
        switchBeside(activity, "Season folders").config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(series().toString(), waitUntil(activity) { !series()["seasonFolder"].asBoolean })
        clickItem(activity, "Quality profile")
        assertTrue(waitUntil(activity) { screenNow(activity).contains("Any") })
        clickItem(activity, "Any")
        assertTrue(series().toString(), waitUntil(activity) { series()["qualityProfileId"].asInt == 1 })
        fun seasonMonitored(number: Int) =
            series()["seasons"].asJsonArray.single { it.asJsonObject["seasonNumber"].asInt == number }.asJsonObject["monitored"].asBoolean
        // Season 1's row in the middle of the screen, where its bar is drawn.
        fun season1() = screenNodes(activity).first { textOf(it).startsWith("Season 1") }
        screenNodes(activity).first { it.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) != null }.config[SemanticsActions.ScrollBy].action!!
            .invoke(0f, middle(season1()) - activity.window.decorView.height / 2f)
        assertTrue(waitUntil(activity) { middle(season1()) < activity.window.decorView.height * 0.75f })
        val season1 = season1()
        // The filled part of Season 1's bar (2 of its 3 episodes downloaded; Season 2 has none), whose colour tells its state.
        fun barPixel(): Int {
            val bar = screenNodes(activity).filter { SemanticsProperties.ProgressBarRangeInfo in it.config }.maxBy { it.config[SemanticsProperties.ProgressBarRangeInfo].current }
            val bitmap = activity.window.decorView.let { Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888).also { b -> it.draw(Canvas(b)) } }
            return bitmap.getPixel(bar.positionInRoot.x.toInt() + 4, middle(bar).toInt())
        }
        val monitoredBar = barPixel()
        // The season's monitor toggle: the "Monitored" icon button in the "Season 1" row
        screenNodes(activity).filter { it.config.getOrNull(SemanticsActions.OnClick) != null && allText(it).trim() == "Monitored" }
            .minBy { abs(middle(it) - middle(season1)) }.config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(series().toString(), waitUntil(activity) { !seasonMonitored(1) })
        assertTrue(series().toString(), seasonMonitored(2))
        assertTrue(waitUntil(activity) { barPixel() != monitoredBar })
        clickItem(activity, "Root folder")
        clickItem(activity, "/anime")
        clickItem(activity, "Move the files")
        assertTrue(series().toString(), waitUntil(activity) { series()["rootFolderPath"].asString == "/anime" })
        clickItem(activity, "Series type")
        clickItem(activity, "Anime")
        assertTrue(series().toString(), waitUntil(activity) { series()["seriesType"].asString == "anime" })

        // The top bar's Delete, once the dialog confirms it, removes the series from the server and leaves its screen
        clickItem(activity, "Delete")
        screenText(activity, "Delete Severance?")
        clickItem(activity, "Delete")
        assertTrue(screenNow(activity), waitUntil(activity) {
            data.getAsJsonArray("series").none { it.asJsonObject["id"].asInt == 1 } && !screenNow(activity).contains("Season 2")
        })

        // A series the server answers 404 for (gone since) says so
        container.navigation.value = SeriesDetailRoute("s1", 99)
        assertTrue(screenNow(activity), waitUntil(activity) { screenNow(activity).contains("This series is no longer on the server.") })
    }

    @Test
    fun renamingGivesAFileItsSonarrName() {
        stopInfiniteAnimations()
        container.navigation.value = SeriesDetailRoute("s1", 1)
        val activity = startWith(listOf(standIn("sonarr", ServerType.SONARR, "s1", "Series"))).get()
        clickItem(activity, "Rename files")
        screenText(activity, "Severance.S01E02.1080p.WEB-DL.mkv")
        clickItem(activity, "Rename files")
        assertTrue(waitUntil(activity) { ShadowToast.getTextOfLatestToast() == "Renaming started" })
        val file = servers.servers.getValue("sonarr").data.getAsJsonArray("episodeFiles")[1].asJsonObject
        assertEquals("Season 01/Severance - S01E02 - Half Loop WEBDL-1080p.mkv", file["relativePath"].asString)
    }

    @Test
    fun theSeriesLoadsAgainEachTimeTheScreenIsResumed() {
        stopInfiniteAnimations()
        container.navigation.value = SeriesDetailRoute("s1", 1)
        val controller = startWith(listOf(standIn("sonarr", ServerType.SONARR, "s1", "Series")))
        val activity = controller.get()
        screenText(activity, "Season 1")
        // An overview changed on the server shows once the screen is resumed (SeriesLoadTask on the screen's lifecycle)
        servers.servers.getValue("sonarr").data.getAsJsonArray("series")[0].asJsonObject.addProperty("overview", "Changed on the server")
        controller.pause().resume()
        assertTrue(screenNow(activity), waitUntil(activity) { screenNow(activity).contains("Changed on the server") })
    }

    @Test
    fun aRefusedLoadOffersRetryAndARefusedSearchTellsWhy() {
        stopInfiniteAnimations()
        container.navigation.value = SeriesDetailRoute("s1", 1)
        val saved = listOf(standIn("sonarr", ServerType.SONARR, "s1", "Series"))
        val data = servers.servers.getValue("sonarr").data
        data.addProperty("apiKey", "another key")
        val activity = startWith(saved).get()
        val error = screenText(activity, "Retry")
        assertTrue(error, error.contains("Series: HTTP 401") && !error.contains("Season 1"))
        data.addProperty("apiKey", saved[0].apiKey)
        click(activity, "Retry")
        assertTrue(screenText(activity, "Season 1").contains("Severance"))
        data.addProperty("apiKey", "another key")
        clickItem(activity, "Search all")
        assertTrue(waitUntil(activity) { ShadowToast.getTextOfLatestToast() == "HTTP 401" })
    }
}
