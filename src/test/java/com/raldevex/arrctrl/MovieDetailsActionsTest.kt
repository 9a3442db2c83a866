/*
 * The movie details' own actions as a user runs them, against the Radarr stand-in: Search (the movie's
 * MoviesSearch command reaches the server), the monitored switch
 * (its message, the movie saved unmonitored and shown so), the quality profile and minimum availability choices, then the file's
 * delete after its confirmation (its message, the file gone on the server and from the screen); a tag picked
 * in the tags dialog and saved;
 * the movie's delete with its import exclusion ticked in the dialog's options; the file renamed to its Radarr name;
 * with the sibling player installed, Play opens the movie in it (the intent the code starts), as Open in SeerrCtrl does in
 * that app, and Refresh queues the movie's RefreshMovie. An action the server
 * refuses shows its error instead of its message; a rename preview that fails says so, and a refused rename shows
 * its error and keeps the dialog.
 */
package com.raldevex.arrctrl

import android.content.pm.PackageInfo
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import unnamed.ServerType

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MovieDetailsActionsTest : StandInTest() {
    @Test
    fun monitorToggleAndDeleteFile() {
        stopInfiniteAnimations()
        val activity = startWith(listOf(standIn("radarr", ServerType.RADARR, "r1", "Movies"))).get()
        fun matrix() = servers.servers.getValue("radarr").data.getAsJsonArray("movies")[0].asJsonObject
        clickItem(activity, "The Matrix")
        screenText(activity, "Searched for and upgraded")

        screenNodes(activity).first { it.config.getOrNull(SemanticsActions.OnClick) != null && allText(it).trim().split(Regex("\\s+")).toSet() == setOf("Search") }
            .config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(waitUntil(activity) { ShadowToast.getTextOfLatestToast() == "Search started" })
        val commands = servers.servers.getValue("radarr").data.getAsJsonArray("commands")?.map { it.asJsonObject }.orEmpty()
        assertTrue(commands.toString(), commands.any { it["name"].asString == "MoviesSearch" && it["movieIds"].toString() == "[1]" })

        screenNodes(activity).first { it.config.getOrNull(SemanticsProperties.Role) == Role.Switch }.config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(waitUntil(activity) { ShadowToast.getTextOfLatestToast() == "No longer monitored" })
        val unmonitored = screenText(activity, "Not searched for")
        assertTrue(unmonitored, unmonitored.contains("Unmonitored") && !matrix().get("monitored").asBoolean)
        // The settings' quality profile choice (ProfileSeriesCoroutine variant 0) saves the movie with the picked profile,
        // the minimum availability's with the picked one
        clickItem(activity, "Quality profile")
        clickItem(activity, "Any")
        assertTrue(matrix().toString(), waitUntil(activity) { matrix()["qualityProfileId"].asInt == 1 })
        clickItem(activity, "Minimum availability")
        clickItem(activity, "In cinemas")
        assertTrue(matrix().toString(), waitUntil(activity) { matrix()["minimumAvailability"].asString == "inCinemas" })
        // Another root folder, the files left where they are: the movie's folder goes under it (PUT /movie/editor)
        clickItem(activity, "Root folder")
        clickItem(activity, "/movies-4k")
        clickItem(activity, "Leave the files")
        assertTrue(matrix().toString(), waitUntil(activity) { matrix()["path"].asString == "/movies-4k/The Matrix (1999)" })

        val file = screenText(activity, "Release group")
        assertTrue(file, file.contains("Release group"))
        click(activity, "Delete file")
        // The dialog's button is the second "Delete file" on the screen.
        assertTrue(waitUntil(activity) { screenNow(activity).split("Delete file").size > 2 })
        clickItem(activity, "Delete file")
        // The move's own "Saved" may show after it: whether it showed, not whether it showed last.
        assertTrue(waitUntil(activity) { ShadowToast.showedToast("File deleted") })
        assertTrue(waitUntil(activity) { !screenNow(activity).contains("Delete file") })
        assertFalse(matrix().get("hasFile").asBoolean)
    }

    @Test
    fun playOpensTheMovieInTheInstalledSiblingApp() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.example.jellyctrl" })
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.example.seerrctrl" })
        val activity = startWith(listOf(standIn("radarr", ServerType.RADARR, "r1", "Movies"))).get()
        clickItem(activity, "The Matrix")
        clickItem(activity, "Play in JellyCtrl")
        val intent = shadowOf(app).nextStartedActivity
        assertEquals("jellyctrl://movie?tmdb=603", intent.dataString)
        assertEquals("com.example.jellyctrl", intent.`package`)
        clickItem(activity, "Open in SeerrCtrl")
        val seerr = shadowOf(app).nextStartedActivity
        assertEquals("seerrctrl://movie?tmdb=603 com.example.seerrctrl", "${seerr.dataString} ${seerr.`package`}")
        clickItem(activity, "Refresh")
        val radarr = servers.servers.getValue("radarr").data
        assertTrue(waitUntil(activity) { radarr.getAsJsonArray("commands")?.any { it.asJsonObject["name"].asString == "RefreshMovie" && it.asJsonObject["movieIds"].toString() == "[1]" } == true })
    }

    @Test
    fun tagsSaved() {
        val tags = servers.servers.getValue("radarr").data.getAsJsonArray("tags")
        for (i in 0 until 24) tags.add(com.google.gson.JsonParser.parseString("""{"id": ${100 + i}, "label": "tag-$i"}"""))
        val activity = startWith(listOf(standIn("radarr", ServerType.RADARR, "r1", "Movies"))).get()
        fun matrix() = servers.servers.getValue("radarr").data.getAsJsonArray("movies")[0].asJsonObject
        clickItem(activity, "The Matrix")
        screenText(activity, "Searched for and upgraded")
        clickItem(activity, "Tags")
        screenText(activity, "kids")
        assertTrue("the tags don't reach the last", scrolledIntoView(activity, "tag-23"))
        clickItem(activity, "kids")
        click(activity, "OK")
        assertTrue(waitUntil(activity) { ShadowToast.getTextOfLatestToast() == "Saved" })
        assertTrue(waitUntil(activity) { matrix().getAsJsonArray("tags").map { it.asInt } == listOf(1) })
    }

    /** The details' Delete, the button showing that word alone. */
    private fun clickDelete(activity: android.app.Activity) =
        screenNodes(activity).first { it.config.getOrNull(SemanticsActions.OnClick) != null && allText(it).trim().split(Regex("\\s+")) == listOf("Delete") }
            .config[SemanticsActions.OnClick].action!!.invoke()

    @Test
    fun deleteWithImportExclusion() {
        val activity = startWith(listOf(standIn("radarr", ServerType.RADARR, "r1", "Movies"))).get()
        clickItem(activity, "The Matrix")
        screenText(activity, "Searched for and upgraded")
        clickDelete(activity)
        screenText(activity, "Also delete the movie folder and files")
        click(activity, "Do not add it again from lists")
        clickItem(activity, "Delete")
        val radarr = servers.servers.getValue("radarr").data
        assertTrue(radarr.toString(), waitUntil(activity) {
            radarr.getAsJsonArray("exclusions")?.size() == 1 && radarr.getAsJsonArray("movies").none { it.asJsonObject["title"].asString == "The Matrix" }
        })
    }

    @Test
    fun aRefusedActionShowsTheError() {
        val activity = startWith(listOf(standIn("radarr", ServerType.RADARR, "r1", "Movies"))).get()
        clickItem(activity, "The Matrix")
        screenText(activity, "Searched for and upgraded")
        refuseKey("radarr")
        clickItem(activity, "Refresh")
        assertTrue(waitUntil(activity) { ShadowToast.getTextOfLatestToast() == "HTTP 401" })
        assertEquals(1, ShadowToast.shownToastCount())
        // So does a delete it refuses, once confirmed.
        clickDelete(activity)
        screenText(activity, "Also delete the movie folder and files")
        clickItem(activity, "Delete")
        assertTrue(waitUntil(activity) { ShadowToast.shownToastCount() == 2 && ShadowToast.getTextOfLatestToast() == "HTTP 401" })
    }

    @Test
    fun aRenameThatFailsSaysSo() {
        stopInfiniteAnimations()
        val activity = startWith(listOf(standIn("radarr", ServerType.RADARR, "r1", "Movies"))).get()
        val radarr = servers.servers.getValue("radarr").data
        val key = radarr["apiKey"].asString
        clickItem(activity, "The Matrix")
        screenText(activity, "Searched for and upgraded")
        radarr.addProperty("apiKey", "another key")
        clickItem(activity, "Rename files")
        assertTrue(screenText(activity, "Could not load").contains("Could not load"))
        click(activity, "Cancel")
        radarr.addProperty("apiKey", key)
        clickItem(activity, "Rename files")
        screenText(activity, "Bluray-1080p.mkv")
        radarr.addProperty("apiKey", "another key")
        clickItem(activity, "Rename files")
        assertTrue(waitUntil(activity) { ShadowToast.getTextOfLatestToast() == "HTTP 401" })
        assertTrue(screenNow(activity).contains("Bluray-1080p.mkv"))
    }

    @Test
    fun fileRenamed() {
        val activity = startWith(listOf(standIn("radarr", ServerType.RADARR, "r1", "Movies"))).get()
        clickItem(activity, "The Matrix")
        clickItem(activity, "Rename files")
        screenText(activity, "Bluray-1080p.mkv")
        clickItem(activity, "Rename files")
        assertTrue(waitUntil(activity) { ShadowToast.getTextOfLatestToast() == "Renaming started" })
        val file = servers.servers.getValue("radarr").data.getAsJsonArray("movies")[0].asJsonObject.getAsJsonObject("movieFile")
        assertEquals("The Matrix (1999) Bluray-1080p.mkv", file["relativePath"].asString)
    }
}
