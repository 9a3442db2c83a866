/*
 * A phone held sideways (640x360 dp), where a screen or dialog is shorter than what it shows: the Movies tab
 * with no server keeps its "Add Radarr server" button whole, the add movie screen's intro shows its text under
 * its title, and a movie's "Add language" dialog scrolls to its last row, Forced.
 */
package com.raldevex.arrctrl

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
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
}
