/*
 * A season's and an episode's releases through the app (SeasonReleasesRoute and EpisodeReleasesRoute,
 * through NavRouteDispatcher's kinds 4 and 5): with the Sonarr stand-in saved as a server, each lists
 * only the stand-in's releases of that season or that episode, under the title its route carries.
 */
package com.raldevex.arrctrl

import com.raldevex.arrctrl.ui.nav.EpisodeReleasesRoute
import com.raldevex.arrctrl.ui.nav.SeasonReleasesRoute
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import unnamed.ServerType

// A sandbox of its own (native graphics), as MovieDetailsTest has.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SeasonReleasesTest : StandInTest() {
    @Test
    fun aSeasonAndAnEpisodeListTheirOwnReleases() {
        container.navigation.value = SeasonReleasesRoute().apply { serverId = "s1"; seriesId = 1; season = 2; title = "Severance S2" }
        val activity = startWith(listOf(standIn("sonarr", ServerType.SONARR, "s1", "Series"))).get()

        val season = screenText(activity, "Severance.S02.1080p")
        assertTrue(season, season.contains("Severance S2") && season.contains("Severance.S02.1080p") && !season.contains("Severance.S01E01"))

        container.navigation.value = EpisodeReleasesRoute().apply { serverId = "s1"; episodeId = 101; title = "Severance 1x01" }
        val episode = screenText(activity, "Severance.S01E01")
        assertTrue(episode, episode.contains("Severance 1x01") && episode.contains("Severance.S01E01") && !episode.contains("Severance.S02.1080p"))
    }
}
