/*
 * Adding an artist through the app: the artist list's add action opens the add-artist screen, which looks a
 * name up on the Lidarr stand-in and shows the artist it finds; Add in its sheet (with the server's first
 * profiles and root folder) stores the artist on the stand-in and opens it; back (past the add screen) on the
 * list it is listed. A search with nothing typed looks nothing up; a lookup the server refuses shows its error, and an
 * Add it refuses tells why.
 */
package com.raldevex.arrctrl

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import unnamed.ServerType

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AddArtistTest : StandInTest() {
    /** The stand-in's artists, read under its lock (its server thread stores an added artist meanwhile). */
    private fun artists() = servers.servers.getValue("lidarr").let { lidarr ->
        synchronized(lidarr) { lidarr.data.getAsJsonArray("artists").map { it.asJsonObject } }
    }

    @Test
    fun anArtistAddedFromTheListShowsInIt() {
        val activity = startWith(listOf(standIn("lidarr", ServerType.LIDARR, "l1", "Music"))).get()
        click(activity, "More")
        click(activity, "Lidarr")
        clickItem(activity, "Add artist")

        type(activity, "Find an artist", "portis")
        pressImeAction(activity)
        val found = screenText(activity, "Portishead")
        assertTrue(found, found.contains("Portishead") && found.contains("Group"))

        clickItem(activity, "Portishead")
        val sheet = screenText(activity, "/music")
        assertTrue(sheet, sheet.contains("Lossless") && sheet.contains("Standard") && sheet.contains("All albums"))
        clickItem(activity, "Add artist")

        assertTrue(waitUntil(activity) { artists().any { it["artistName"].asString == "Portishead" } })
        val stored = artists().single { it["artistName"].asString == "Portishead" }
        assertTrue(stored.toString(), stored["id"].asInt == 3 && stored["path"].asString == "/music/Portishead" &&
            stored["metadataProfileId"].asInt == 1 && stored["monitorNewItems"].asString == "all" && stored["monitored"].asBoolean)

        val opened = screenText(activity, "No albums")
        assertTrue(opened, opened.contains("Portishead"))
        activity.onBackPressedDispatcher.onBackPressed()
        screenText(activity, "Find an artist")
        activity.onBackPressedDispatcher.onBackPressed()
        val list = screenText(activity, "Nina Simone")
        assertTrue(list, list.contains("Portishead") && list.contains("Daft Punk"))
    }

    @Test
    fun aLookupAndAnAddTheServerRefusesTellWhy() {
        val saved = listOf(standIn("lidarr", ServerType.LIDARR, "l1", "Music"))
        val data = servers.servers.getValue("lidarr").data
        val activity = startWith(saved).get()
        click(activity, "More")
        click(activity, "Lidarr")
        clickItem(activity, "Add artist")
        // Searching before anything is typed looks nothing up.
        screenText(activity, "Type a name")
        pressImeAction(activity)
        assertTrue(screenText(activity, "Type a name").contains("Type a name to search for artists to add."))
        type(activity, "Find an artist", "portis")
        data.addProperty("apiKey", "another key")
        pressImeAction(activity)
        assertTrue(screenText(activity, "HTTP 401").contains("HTTP 401"))
        data.addProperty("apiKey", saved[0].apiKey)
        pressImeAction(activity)
        clickItem(activity, "Portishead")
        assertTrue(waitUntil(activity) { screenNow(activity).contains("/music") })
        data.addProperty("apiKey", "another key")
        clickItem(activity, "Add artist")
        assertTrue(waitUntil(activity) { ShadowToast.getTextOfLatestToast() == "HTTP 401" })
        assertTrue(artists().none { it["artistName"].asString == "Portishead" })
    }
}
