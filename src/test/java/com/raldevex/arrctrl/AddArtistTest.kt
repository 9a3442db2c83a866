/*
 * Adding an artist through the app: the add-artist screen of the Lidarr stand-in looks a name up, shows the
 * artist it finds, and Add in its sheet (with the server's first profiles and root folder) stores the artist
 * on the stand-in, which lists it afterwards.
 */
package com.raldevex.arrctrl

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import com.raldevex.arrctrl.ui.nav.AddArtistRoute
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import unnamed.ServerType

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AddArtistTest : StandInTest() {
    private fun artists() = servers.servers.getValue("lidarr").data.getAsJsonArray("artists").map { it.asJsonObject }

    @Test
    fun aLookedUpArtistIsAddedToLidarr() {
        container.navigation.value = AddArtistRoute().apply { serverId = "l1" }
        val activity = startWith(listOf(standIn("lidarr", ServerType.LIDARR, "l1", "Music"))).get()

        type(activity, "Find an artist", "portis")
        screenNodes(activity).first { it.config.getOrNull(SemanticsActions.OnImeAction) != null }.config[SemanticsActions.OnImeAction].action!!.invoke()
        val found = screenText(activity, "Portishead")
        assertTrue(found, found.contains("Portishead") && found.contains("Group"))

        clickItem(activity, "Portishead")
        val sheet = screenText(activity, "/music")
        assertTrue(sheet, sheet.contains("Lossless") && sheet.contains("Standard") && sheet.contains("All albums"))
        clickItem(activity, "Add artist")

        assertTrue(waitUntil(activity) { artists().any { it["artistName"].asString == "Portishead" } })
        val stored = artists().single { it["artistName"].asString == "Portishead" }
        assertTrue(stored.toString(), stored["id"].asInt == 3 && stored["path"].asString == "/music/Portishead" &&
            stored["metadataProfileId"].asInt == 1 && stored["monitorNewItems"].asString == "all")
    }
}
