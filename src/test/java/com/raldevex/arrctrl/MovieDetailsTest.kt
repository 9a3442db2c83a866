/*
 * The movie details screen through the app: with the Radarr stand-in saved as a server, the movies tab
 * lists the seed's movies, and tapping one opens its details (title, actions, overview, sections). A load the
 * server refuses shows its error with Retry, which loads again: a movie the server no longer has (404) says so. A
 * notification's movie on a server since removed says the server is not found.
 */
package com.raldevex.arrctrl

import android.content.Intent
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

    @Test
    fun aRefusedLoadShowsTheErrorAndRetryFindsTheMovieGone() {
        stopInfiniteAnimations()
        val activity = startWith(listOf(standIn("radarr", ServerType.RADARR, "r1", "Movies"))).get()
        val radarr = servers.servers.getValue("radarr").data
        val key = radarr["apiKey"].asString
        screenText(activity, "Paddington 2")
        radarr.addProperty("apiKey", "another key")
        clickItem(activity, "The Matrix")
        val error = screenText(activity, "Retry")
        assertTrue(error, error.contains("Movies: HTTP 401") && !error.contains("Release dates"))
        radarr.addProperty("apiKey", key)
        radarr.getAsJsonArray("movies").remove(0)
        click(activity, "Retry")
        assertTrue(screenText(activity, "no longer").contains("This movie is no longer on the server."))
    }

    @Test
    fun aMovieOfARemovedServerSaysTheServerIsNotFound() {
        val open = Intent().putExtra("com.raldevex.arrctrl.OPEN", "movie/r9/1")
        val activity = startWith(listOf(standIn("radarr", ServerType.RADARR, "r1", "Movies")), open).get()
        val shown = screenText(activity, "Server not found")
        assertTrue(shown, shown.contains("Server not found") && !shown.contains("Paddington 2"))
    }
}
