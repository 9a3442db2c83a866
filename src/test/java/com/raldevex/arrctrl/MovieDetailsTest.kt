/*
 * The movie details screen through the app: with the Radarr stand-in saved as a server, the movies tab
 * lists the seed's movies, and tapping one opens its details (title, actions, overview, sections).
 */
package com.raldevex.arrctrl

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import unnamed.ServerType

// A sandbox of its own (native graphics): in the shared one, after the other activity tests, the
// composition's effects no longer start, so the movies tab would never load.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MovieDetailsTest : StandInTest() {
    @Test
    fun aListedMovieOpensItsDetails() {
        val activity = startWith(listOf(standIn("radarr", ServerType.RADARR, "r1", "Movies"))).get()

        val list = screenText(activity, "The Matrix")
        assertTrue(list, list.contains("The Matrix") && list.contains("Paddington 2"))

        clickItem(activity, "The Matrix")
        val details = screenText(activity, "Release dates")
        assertTrue(details, details.contains("The Matrix") && details.contains("Interactive search") && details.contains("Release dates"))
        assertTrue(details, !details.contains("Paddington 2"))
    }
}
