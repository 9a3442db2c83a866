/*
 * The season screen through the app: a season row's search button on a series' details queues a SeasonSearch
 * command, and the row opens its episodes (with the
 * file of those that have one); one episode is unmonitored with its switch and searched (an EpisodeSearch
 * command with its id) on the Sonarr stand-in, each telling its result.
 */
package com.raldevex.arrctrl

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.raldevex.arrctrl.ui.nav.SeriesDetailRoute
import kotlin.math.abs
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import unnamed.ServerType

@RunWith(RobolectricTestRunner::class)
class SeasonTest : StandInTest() {
    @Test
    fun anEpisodeIsUnmonitoredAndSearched() {
        container.navigation.value = SeriesDetailRoute("s1", 1)
        val activity = startWith(listOf(standIn("sonarr", ServerType.SONARR, "s1", "Series"))).get()
        screenText(activity, "Season 1")
        val data = servers.servers.getValue("sonarr").data
        // The season row's search button (SearchSeasonsJob): the "Search" button beside the "Season 1" label
        val label = screenNodes(activity).first { textOf(it).startsWith("Season 1") }
        screenNodes(activity).filter { it.config.getOrNull(SemanticsActions.OnClick) != null && allText(it).trim() == "Search" }
            .minBy { abs(it.positionInRoot.y - label.positionInRoot.y) }.config[SemanticsActions.OnClick].action!!.invoke()
        waitUntil(activity) { data.getAsJsonArray("commands")?.any { it.asJsonObject["name"].asString == "SeasonSearch" } == true }
        assertTrue(data.getAsJsonArray("commands").toString(), data.getAsJsonArray("commands").toString().contains("\"seasonNumber\":1"))
        clickItem(activity, "Season 1")
        val season = screenText(activity, "3. In Perpetuity")
        assertTrue(season, season.contains("1. Good News About Hell") && season.contains("WEBDL-1080p") && season.contains("Missing"))

        val first = data.getAsJsonArray("episodes")[0].asJsonObject
        val switch = screenNodes(activity).filter { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }.minBy { it.positionInRoot.y }
        switch.config[SemanticsActions.OnClick].action!!.invoke()
        waitUntil(activity) { !first["monitored"].asBoolean }
        assertTrue(first.toString(), !first["monitored"].asBoolean)
        assertTrue(waitUntil(activity) { ShadowToast.getTextOfLatestToast() == "No longer monitored" })

        screenNodes(activity).filter { it.config.getOrNull(SemanticsActions.OnClick) != null && allText(it).contains("Search") }
            .minBy { it.positionInRoot.y }.config[SemanticsActions.OnClick].action!!.invoke()
        waitUntil(activity) { data.getAsJsonArray("commands")?.any { it.asJsonObject["name"].asString == "EpisodeSearch" } == true }
        val commands = data.getAsJsonArray("commands")?.toString().orEmpty()
        assertTrue(commands, commands.contains("EpisodeSearch") && commands.contains("\"episodeIds\":[101]"))
        assertTrue(waitUntil(activity) { ShadowToast.getTextOfLatestToast() == "Search started" })
    }
}
