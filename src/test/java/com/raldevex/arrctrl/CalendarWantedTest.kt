/*
 * The calendar and the wanted lists as a user reaches them from the You tab, against the Radarr and
 * Sonarr stand-ins: the calendar lists this month's movie release and episode together and the
 * Movies filter leaves the movie alone.
 */
package com.raldevex.arrctrl

import android.app.Activity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ServerType

@RunWith(RobolectricTestRunner::class)
class CalendarWantedTest : StandInTest() {
    /** Clicks the node showing exactly text in the given role (a tab, a filter chip). */
    private fun clickRole(activity: Activity, text: String, role: Role) {
        screenText(activity, text)
        screenNodes(activity).first { textOf(it) == text && it.config.getOrNull(SemanticsProperties.Role) == role }
            .config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun openFromYouTab(title: String): Activity {
        val radarr = standIn("radarr", ServerType.RADARR, "r1", "Films")
        val sonarr = standIn("sonarr", ServerType.SONARR, "s1", "Shows")
        val activity = startWith(listOf(radarr, sonarr)).get()
        clickRole(activity, "You", Role.Tab)
        click(activity, title)
        return activity
    }

    @Test
    fun calendarListsThisMonthAndFiltersToMovies() {
        val activity = openFromYouTab("Calendar")
        val month = screenText(activity, "Goodbye, Mrs. Selvig")
        assertTrue(month, month.contains("Dune: Part Two") && month.contains("Physical") && month.contains("Severance"))

        clickRole(activity, "Movies", Role.Checkbox)
        waitUntil(activity) { !screenNow(activity).contains("Severance") }
        val movies = screenNow(activity)
        assertTrue(movies, movies.contains("Dune: Part Two") && !movies.contains("Severance"))
    }
}
