/*
 * The calendar as a user reaches it from the You tab, against the Radarr and Sonarr stand-ins: it lists
 * this month's movie release and episode together (a server that refuses the key shows its error beside
 * them), a server's chip hides its items and shows them again, the Movies filter leaves the movie alone, the next
 * month holds none of them (and stays shown through a rotation) and the previous one them again, and a tap on the movie opens its details; a movie's
 * release day stays its day west of UTC; with
 * "Monitored only" off the unmonitored movie lists too. With Sonarr and Lidarr servers, this month's album lists with its artist
 * beside the episode; the Music filter leaves the album alone, which opens its artist, and the Series filter the episode, which
 * opens its series. A server hidden by its chip keeps the chip once the other calendar server is deleted, so it can be shown again.
 */
package com.raldevex.arrctrl

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import java.time.YearMonth
import java.time.format.TextStyle
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ServerConfig
import unnamed.ServerType

@RunWith(RobolectricTestRunner::class)
class CalendarTest : StandInTest() {
    @Test
    fun calendarListsThisMonthFiltersPagesAndOpensTheMovie() {
        val broken = ServerConfig("l1", ServerType.LIDARR, "Broken", servers.url("lidarr"), "wrong key", "", "", "")
        val controller = startWith(listOf(standIn("radarr", ServerType.RADARR, "r1", "Films"), standIn("sonarr", ServerType.SONARR, "s1", "Shows"), broken))
        var activity = controller.get()
        screenText(activity, "The Matrix")
        clickRole(activity, "You", Role.Tab)
        click(activity, "Calendar")
        val month = screenText(activity, "Goodbye, Mrs. Selvig")
        // The refused Lidarr server shows its error; the other servers' items still list.
        assertTrue(month, month.contains("Dune: Part Two") && month.contains("Physical") && month.contains("Severance") && month.contains("Broken: "))

        clickRole(activity, "Shows", Role.Checkbox)
        assertTrue(screenNow(activity), waitUntil(activity) { screenNow(activity).let { !it.contains("Severance") && it.contains("Dune: Part Two") } })
        clickRole(activity, "Shows", Role.Checkbox)
        assertTrue(screenText(activity, "Severance").contains("Severance"))

        clickRole(activity, "Movies", Role.Checkbox)
        waitUntil(activity) { !screenNow(activity).contains("Severance") }
        val movies = screenNow(activity)
        assertTrue(movies, movies.contains("Dune: Part Two") && !movies.contains("Severance"))

        // The month's arrows: the one after its name goes on a month, the one before it back.
        val shown = YearMonth.now()
        fun arrow(name: String, after: Boolean): SemanticsNode {
            val nodes = screenNodes(activity)
            val title = nodes.indexOfFirst { textOf(it) == name }
            return (if (after) nodes.drop(title) else nodes.take(title).reversed()).first { it.config.getOrNull(SemanticsActions.OnClick) != null }
        }
        val nextName = monthName(shown.plusMonths(1))
        arrow(monthName(shown), true).config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(screenNow(activity), waitUntil(activity) { screenNow(activity).let { it.contains(nextName) && !it.contains("Dune: Part Two") } })
        // The shown month outlives a rotation
        controller.recreate()
        activity = controller.get()
        assertTrue(screenText(activity, "Monitored only"), screenNow(activity).contains(nextName))
        arrow(nextName, false).config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(screenText(activity, "Dune: Part Two").contains(monthName(shown)))

        clickItem(activity, "Dune: Part Two")
        val details = screenText(activity, "Paul Atreides unites with the Fremen.")
        assertTrue(details, details.contains("Paul Atreides unites with the Fremen.") && !details.contains("Monitored only"))
    }

    /** The month's name as its header shows it, e.g. "January 2027". */
    private fun monthName(month: YearMonth) = month.month.getDisplayName(TextStyle.FULL_STANDALONE, Locale.getDefault()).replaceFirstChar { it.titlecase() } + " " + month.year

    @Test
    fun monitoredOnlyOffListsTheUnmonitoredMovie() {
        val activity = startWith(listOf(standIn("radarr", ServerType.RADARR, "r1", "Films"))).get()
        screenText(activity, "The Matrix")
        clickRole(activity, "You", Role.Tab)
        click(activity, "Calendar")
        assertTrue(!screenText(activity, "Dune: Part Two").contains("Paddington 2"))
        clickRole(activity, "Monitored only", Role.Checkbox)
        assertTrue(screenText(activity, "Paddington 2").contains("Paddington 2"))
    }

    @Test
    fun aMovieReleaseKeepsItsDayWestOfUtc() {
        // Radarr gives a release day as that day's midnight in UTC, which is the evening before in New York.
        val day = java.time.LocalDate.now().withDayOfMonth(15)
        servers.servers.getValue("radarr").data.getAsJsonArray("movies").map { it.asJsonObject }.first { it["id"].asInt == 2 }
            .addProperty("physicalRelease", "${day}T00:00:00Z")
        val zone = java.util.TimeZone.getDefault()
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("America/New_York"))
        try {
            val activity = startWith(listOf(standIn("radarr", ServerType.RADARR, "r1", "Films"))).get()
            clickRole(activity, "You", Role.Tab)
            click(activity, "Calendar")
            val month = screenText(activity, "Dune: Part Two")
            val header = java.time.format.DateTimeFormatter.ofPattern("EEEE d MMMM")
            assertTrue(month, month.contains(header.format(day)) && !month.contains(header.format(day.minusDays(1))))
        } finally {
            java.util.TimeZone.setDefault(zone)
        }
    }

    @Test
    fun aHiddenServerLeftAloneCanBeShownAgain() {
        val activity = startWith(listOf(standIn("radarr", ServerType.RADARR, "r1", "Films"), standIn("sonarr", ServerType.SONARR, "s1", "Shows"))).get()
        screenText(activity, "The Matrix")
        clickRole(activity, "You", Role.Tab)
        click(activity, "Calendar")
        screenText(activity, "Dune: Part Two")
        clickRole(activity, "Films", Role.Checkbox)
        assertTrue(screenNow(activity), waitUntil(activity) { !screenNow(activity).contains("Dune: Part Two") })
        // The Sonarr server is deleted (the call its form's Delete ends in); Films is the calendar's only server, still hidden.
        runBlocking { container.serverRepository.saveToken("s1") }
        assertTrue(screenNow(activity), waitUntil(activity) { !screenNow(activity).contains("Shows") })
        clickRole(activity, "Films", Role.Checkbox)
        assertTrue(screenText(activity, "Dune: Part Two").contains("Dune: Part Two"))
    }

    @Test
    fun calendarListsAnAlbumAndAnEpisodeWhichOpenTheirArtistAndSeries() {
        servers.servers.getValue("lidarr").data.getAsJsonArray("albums").map { it.asJsonObject }.first { it["id"].asInt == 12 }
            .addProperty("releaseDate", java.time.Instant.now().toString())
        val activity = startWith(listOf(standIn("sonarr", ServerType.SONARR, "s1", "Shows"), standIn("lidarr", ServerType.LIDARR, "l1", "Tunes"))).get()
        clickRole(activity, "You", Role.Tab)
        click(activity, "Calendar")
        val month = screenText(activity, "Random Access Memories")
        assertTrue(month, month.contains("Daft Punk") && month.contains("Severance"))

        clickRole(activity, "Music", Role.Checkbox)
        assertTrue(screenNow(activity), waitUntil(activity) { screenNow(activity).let { !it.contains("Severance") && it.contains("Random Access Memories") } })
        clickItem(activity, "Random Access Memories")
        val artist = screenText(activity, "Discovery")
        assertTrue(artist, artist.contains("Daft Punk") && !artist.contains("Monitored only"))

        activity.onBackPressedDispatcher.onBackPressed()
        clickRole(activity, "Series", Role.Checkbox)
        assertTrue(screenNow(activity), waitUntil(activity) { screenNow(activity).let { it.contains("Severance") && !it.contains("Random Access Memories") } })
        clickItem(activity, "Severance")
        val series = screenText(activity, "Season 1")
        assertTrue(series, series.contains("Severance") && !series.contains("Monitored only"))
    }
}
