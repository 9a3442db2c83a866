/*
 * The season screen through the app: a season row of a series' details opens its episodes, and only that season's
 * (with the file of those that have one); the season's search in the top bar queues a SeasonSearch command; one episode is
 * unmonitored with its switch and searched (an EpisodeSearch command with its id) on the Sonarr stand-in, each
 * telling its result, and the top bar's "All episodes" monitors it again; an episode's "Interactive search" opens its
 * releases under the series' title and the episode's label; the season's "Interactive search" lists
 * the stand-in's releases of that season. A load the
 * server refuses shows its error card, whose Retry loads the episodes again; a monitor change it refuses tells why. An episode with a file plays in the
 * player app (the intent the code starts); MediaSubtitlesTest searches an episode's subtitles from here. Once its server is
 * deleted in Settings, the season, the series and the series list left open say "Server not found".
 */
package com.raldevex.arrctrl

import android.content.pm.PackageInfo
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.raldevex.arrctrl.ui.nav.SeriesDetailRoute
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.ServerType

@RunWith(RobolectricTestRunner::class)
class SeasonTest : StandInTest() {
    /** Starts with the Sonarr stand-in saved, on Severance's details, once its seasons show. */
    private fun openSeverance(): android.app.Activity {
        container.navigation.value = SeriesDetailRoute("s1", 1)
        return startWith(listOf(standIn("sonarr", ServerType.SONARR, "s1", "Series"))).get().also { screenText(it, "Season 1") }
    }

    @Test
    fun anEpisodeIsUnmonitoredAndSearched() {
        val activity = openSeverance()
        val data = servers.servers.getValue("sonarr").data
        clickItem(activity, "Season 1")
        val season = screenText(activity, "3. In Perpetuity")
        assertTrue(season, season.contains("1. Good News About Hell") && season.contains("WEBDL-1080p") && season.contains("Missing") && !season.contains("Hello, Ms. Cobel"))
        // The "Search" buttons from the top: the season's (SearchSeasonsJob, in the top bar), then the first episode's
        fun searchButtons() = screenNodes(activity).filter { it.config.getOrNull(SemanticsActions.OnClick) != null && allText(it).trim() == "Search" }
            .sortedBy { it.positionInRoot.y }
        searchButtons()[0].config[SemanticsActions.OnClick].action!!.invoke()
        waitUntil(activity) { data.getAsJsonArray("commands")?.any { it.asJsonObject["name"].asString == "SeasonSearch" } == true }
        assertTrue(data.getAsJsonArray("commands").toString(), data.getAsJsonArray("commands").toString().contains("\"seasonNumber\":1"))
        assertTrue(waitUntil(activity) { ShadowToast.getTextOfLatestToast() == "Search started" })

        val first = data.getAsJsonArray("episodes")[0].asJsonObject
        val switch = screenNodes(activity).filter { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }.minBy { it.positionInRoot.y }
        switch.config[SemanticsActions.OnClick].action!!.invoke()
        waitUntil(activity) { !first["monitored"].asBoolean }
        assertTrue(first.toString(), !first["monitored"].asBoolean)
        assertTrue(waitUntil(activity) { ShadowToast.getTextOfLatestToast() == "No longer monitored" })

        searchButtons()[1].config[SemanticsActions.OnClick].action!!.invoke()
        waitUntil(activity) { data.getAsJsonArray("commands")?.any { it.asJsonObject["name"].asString == "EpisodeSearch" } == true }
        val commands = data.getAsJsonArray("commands")?.toString().orEmpty()
        assertTrue(commands, commands.contains("EpisodeSearch") && commands.contains("\"episodeIds\":[101]"))
        assertTrue(waitUntil(activity) { ShadowToast.getTextOfLatestToast() == "Search started" })

        // The top bar's "All episodes" monitors the season's episodes again
        click(activity, "All episodes")
        assertTrue(first.toString(), waitUntil(activity) { first["monitored"].asBoolean })

        // The first episode's interactive search: its releases, under the series' title and the episode's label
        fun interactive() = screenNodes(activity).filter { it.config.getOrNull(SemanticsActions.OnClick) != null && allText(it).trim() == "Interactive search" }
            .sortedBy { it.positionInRoot.y }
        interactive()[1].config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(screenNow(activity), screenText(activity, "Severance S01E01").contains("Severance S01E01"))
        (activity as MainActivity).onBackPressedDispatcher.onBackPressed()
        screenText(activity, "All episodes")

        // The season's interactive search (the top bar's, above the episodes'): its releases (SeasonReleasesRoute)
        interactive().first().config[SemanticsActions.OnClick].action!!.invoke()
        val releases = screenText(activity, "Severance.S01E01")
        assertTrue(releases, releases.contains("Severance.S01E01") && !releases.contains("Severance.S02.1080p"))
    }

    @Test
    fun aRefusedLoadShowsTheErrorAndRetryLoadsAgain() {
        val activity = openSeverance()
        val data = servers.servers.getValue("sonarr").data
        val key = data["apiKey"].asString
        data.addProperty("apiKey", "another key")
        clickItem(activity, "Season 1")
        val error = screenText(activity, "Retry")
        assertTrue(error, error.contains("HTTP 401") && !error.contains("In Perpetuity"))
        data.addProperty("apiKey", key)
        click(activity, "Retry")
        assertTrue(screenText(activity, "3. In Perpetuity").contains("1. Good News About Hell"))
    }

    @Test
    fun theSpecialsAreCalledSo() {
        container.navigation.value = SeriesDetailRoute("s1", 2)
        val activity = startWith(listOf(standIn("sonarr", ServerType.SONARR, "s1", "Series"))).get()
        clickItem(activity, "Specials")
        val specials = screenText(activity, "1. Pilot Outtakes")
        assertTrue(specials, specials.contains("Specials") && !specials.contains("Season 0"))
    }

    @Test
    fun anEpisodeWithAFilePlays() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.example.playerapp" })
        val activity = openSeverance()
        clickItem(activity, "Season 1")
        screenText(activity, "3. In Perpetuity")
        clickItem(activity, "Play")
        val intent = shadowOf(app).nextStartedActivity
        assertEquals("playerapp://episode?tvdb=371980&tmdb=95396&imdb=tt11280740&title=Severance&year=2022&season=1&episode=2", intent.dataString)
        assertEquals("com.example.playerapp", intent.`package`)
    }

    @Test
    fun anEpisodesMonitorChangeTheServerRefusesTellsWhy() {
        val activity = openSeverance()
        clickItem(activity, "Season 1")
        screenText(activity, "3. In Perpetuity")
        val data = servers.servers.getValue("sonarr").data
        data.addProperty("apiKey", "another key")
        screenNodes(activity).filter { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }.minBy { it.positionInRoot.y }
            .config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(waitUntil(activity) { ShadowToast.getTextOfLatestToast() == "HTTP 401" })
        assertTrue(data.getAsJsonArray("episodes")[0].asJsonObject["monitored"].asBoolean)
    }

    @Test
    fun theScreensOfADeletedServerSaySo() {
        val activity = startWith(listOf(standIn("sonarr", ServerType.SONARR, "s1", "Series"))).get()
        click(activity, "More")
        click(activity, "Sonarr")
        clickItem(activity, "Severance")
        clickItem(activity, "Season 1")
        screenText(activity, "3. In Perpetuity")
        click(activity, "Settings")
        click(activity, "Sonarr · Not encrypted")
        clickItem(activity, "Delete")
        screenText(activity, "The server and its settings are removed from this device.")
        clickItem(activity, "Delete")
        screenText(activity, "Add server")
        click(activity, "More")
        // The season, the series and the list the More tab kept open each say that their server is gone
        for (screen in 1..3) {
            assertTrue(screenText(activity, "Server not found"), screenNow(activity).contains("Server not found"))
            activity.onBackPressedDispatcher.onBackPressed()
        }
    }
}
