/*
 * The calendar as a user reaches it from the You tab, against the Radarr and Sonarr stand-ins: it lists
 * this month's movie release and episode together (a server that refuses the key shows its error beside
 * them), and the Movies filter leaves the movie alone; with "Monitored only" off the unmonitored movie lists too.
 */
package com.raldevex.arrctrl

import androidx.compose.ui.semantics.Role
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ServerConfig
import unnamed.ServerType

@RunWith(RobolectricTestRunner::class)
class CalendarTest : StandInTest() {
    @Test
    fun calendarListsThisMonthAndFiltersToMovies() {
        val broken = ServerConfig("l1", ServerType.LIDARR, "Broken", servers.url("lidarr"), "wrong key", "", "", "")
        val activity = startWith(listOf(standIn("radarr", ServerType.RADARR, "r1", "Films"), standIn("sonarr", ServerType.SONARR, "s1", "Shows"), broken)).get()
        screenText(activity, "The Matrix")
        clickRole(activity, "You", Role.Tab)
        click(activity, "Calendar")
        val month = screenText(activity, "Goodbye, Mrs. Selvig")
        // The refused Lidarr server shows its error; the other servers' items still list.
        assertTrue(month, month.contains("Dune: Part Two") && month.contains("Physical") && month.contains("Severance") && month.contains("Broken: "))

        clickRole(activity, "Movies", Role.Checkbox)
        waitUntil(activity) { !screenNow(activity).contains("Severance") }
        val movies = screenNow(activity)
        assertTrue(movies, movies.contains("Dune: Part Two") && !movies.contains("Severance"))
    }

    @Test
    fun monitoredOnlyOffListsTheUnmonitoredMovie() {
        val activity = startWith(listOf(standIn("radarr", ServerType.RADARR, "r1", "Films"))).get()
        screenText(activity, "The Matrix")
        clickRole(activity, "You", Role.Tab)
        click(activity, "Calendar")
        assertTrue(!screenText(activity, "Dune: Part Two").contains("Paddington 2"))
        clickRole(activity, "Monitored only", Role.Checkbox)
        screenText(activity, "Paddington 2")
    }
}
