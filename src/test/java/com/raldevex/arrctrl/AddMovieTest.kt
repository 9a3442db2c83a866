/*
 * Adding a movie through the app: on the movies tab, "Add" opens the add-movie screen; a title typed (it
 * outlives a rotation) and searched is looked up on the Radarr stand-in, a result it doesn't have opens the add
 * sheet with the server's first profile and root folder, and Add stores the movie on the stand-in, has it
 * searched for (the sheet's "Start search") and opens its details. A movie link opens the same add sheet, whose tag
 * picked goes with the movie, and back from the added movie
 * returns to the add screen as it was. A lookup the server refuses shows its error.
 */
package com.raldevex.arrctrl

import android.content.Intent
import android.net.Uri
import android.view.WindowManagerGlobal
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import unnamed.ServerType

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AddMovieTest : StandInTest() {
    @Test
    fun aMovieFoundByATermIsAddedAndOpened() {
        val controller = startWith(listOf(standIn("radarr", ServerType.RADARR, "r1", "Movies")))
        clickItem(controller.get(), "Add")
        assertTrue(screenText(controller.get(), "Find a movie").contains("Type a title to search for movies to add."))

        type(controller.get(), "Search", "arriv")
        // The field holds the typed title behind the search icon, and no other words
        assertTrue(waitUntil(controller.get()) { textOf(screenNodes(controller.get()).first { it.config.getOrNull(SemanticsActions.SetText) != null }).isEmpty() })
        // The typed title outlives a rotation
        controller.recreate()
        val activity = controller.get()
        screenText(activity, "Find a movie")
        pressImeAction(activity)
        clickItem(activity, "Arrival (2016)")

        // The add sheet, with the server's first quality profile and root folder chosen
        assertTrue(waitUntil(activity) { screenNow(activity).let { it.contains("Minimum availability") && it.contains("/movies") } })
        val sheet = screenNow(activity)
        assertTrue(sheet, sheet.contains("Any") && sheet.contains("Start search"))
        val add = screenNodes(activity).last { it.config.getOrNull(SemanticsActions.OnClick) != null && textOf(it) == "Add movie" }
        add.config[SemanticsActions.OnClick].action!!.invoke()

        val details = screenText(activity, "/movies/Arrival")
        assertTrue(details, details.contains("Arrival") && details.contains("Interactive search"))
        val stored = servers.servers.getValue("radarr").data.getAsJsonArray("movies").map { it.asJsonObject }
            .single { it["tmdbId"].asInt == 329865 }
        assertTrue(stored.toString(), stored["id"].asInt == 4 && stored["path"].asString == "/movies/Arrival" &&
            stored["qualityProfileId"].asInt == 1 && stored["monitored"].asBoolean && stored["minimumAvailability"].asString == "released")
        val commands = servers.servers.getValue("radarr").data.getAsJsonArray("commands")?.map { it.asJsonObject }.orEmpty()
        assertTrue(commands.toString(), commands.any { it["name"].asString == "MoviesSearch" && it["movieIds"].toString() == "[4]" })
    }

    /** A movie link's add screen looks its term up once: back from the added movie returns to it as it was. */
    @Test
    fun aMovieAddedFromALinkIsLeftWithBack() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("arrctrl://movie?tmdb=329865"))
        val activity = startWith(listOf(standIn("radarr", ServerType.RADARR, "r1", "Movies")), link).get()
        assertTrue(waitUntil(activity) { screenNow(activity).let { it.contains("Minimum availability") && it.contains("/movies") } })
        // A tag picked in the sheet goes with the movie (the sheet is a window below the closed tags dialog)
        clickItem(activity, "Tags")
        clickItem(activity, "kids")
        click(activity, "OK")
        fun windows() = WindowManagerGlobal.getInstance().windowViews.flatMap { semanticsNodes(it) }
        assertTrue(waitUntil(activity) { windows().any { textOf(it) == "Tags kids" } })
        windows().last { it.config.getOrNull(SemanticsActions.OnClick) != null && textOf(it) == "Add movie" }
            .config[SemanticsActions.OnClick].action!!.invoke()
        screenText(activity, "/movies/Arrival")
        val stored = servers.servers.getValue("radarr").data.getAsJsonArray("movies").map { it.asJsonObject }.single { it["tmdbId"].asInt == 329865 }
        assertEquals("[1]", stored["tags"].toString())
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(screenNow(activity), keepsShowing(activity, "Find a movie"))
        assertTrue(screenNow(activity), !screenNow(activity).contains("Cannot"))
    }

    @Test
    fun aRefusedLookupShowsTheError() {
        val activity = startWith(listOf(standIn("radarr", ServerType.RADARR, "r1", "Movies"))).get()
        clickItem(activity, "Add")
        screenText(activity, "Find a movie")
        refuseKey("radarr")
        type(activity, "Search", "arriv")
        pressImeAction(activity)
        val error = screenText(activity, "HTTP 401")
        assertTrue(error, error.contains("HTTP 401") && !error.contains("Arrival") && !error.contains("Type a title"))
    }
}
