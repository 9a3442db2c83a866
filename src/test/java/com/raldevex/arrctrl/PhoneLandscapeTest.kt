/*
 * A phone held sideways (640x360 dp), where a screen or dialog is shorter than what it shows: the Movies tab
 * with no server keeps its "Add Radarr server" button whole, the add movie screen's intro shows its text under
 * its title, a movie's "Add language" dialog scrolls to its last row, Forced, and the Calendar's lines for
 * refusing servers scroll with the month's list instead of taking its height.
 */
package com.raldevex.arrctrl

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.raldevex.arrctrl.ui.nav.CalendarRoute
import unnamed.ServerConfig
import unnamed.ServerType

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w640dp-h360dp-land")
class PhoneLandscapeTest : StandInTest() {
    @Test
    fun theNoServerButtonKeepsItsLabel() {
        val activity = mainActivity().setup().get()
        assertTrue(scrolledIntoView(activity, "Add Radarr server"))
        val button = screenNodes(activity).first { textOf(it) == "Add Radarr server" }
        assertTrue("the button is ${button.size.height} px high", button.size.height >= 40 * activity.resources.displayMetrics.density - 1)
    }

    @Test
    fun theAddMovieIntroAndTheAddLanguageDialogReachTheirEnds() {
        val activity = startWith(listOf(standIn("radarr", ServerType.RADARR, "r1", "Movies"), standIn("bazarr", ServerType.BAZARR, "b1", "Subtitles"))).get()
        clickItem(activity, "Add")
        assertTrue(scrolledIntoView(activity, "Type a title to search for movies to add."))
        activity.onBackPressedDispatcher.onBackPressed()
        clickItem(activity, "The Matrix")
        screenText(activity, "French")
        clickItem(activity, "English")
        clickItem(activity, "Add language")
        assertTrue(scrolledIntoView(activity, "Forced"))
    }

    @Test
    fun theCalendarsErrorsLeaveTheMonthItsHeight() {
        val refusing = (1..6).map { ServerConfig("r$it", ServerType.RADARR, "Films $it", servers.url("radarr"), "wrong key", "", "", "") }
        val activity = startWith(refusing + standIn("sonarr", ServerType.SONARR, "s1", "Shows")).get()
        screenText(activity, "Movies")
        container.navigation.value = CalendarRoute.INSTANCE
        screenText(activity, "Films 6: ")
        val list = screenNodes(activity).last { it.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) != null }
        assertTrue("the month's list is ${list.size.height} px high", list.size.height >= 100 * activity.resources.displayMetrics.density)
    }
}
