/*
 * The music area against the Lidarr stand-in: the artist list opened from the More tab lists the server's
 * artists (the one with a download queued, the unmonitored one, each badge in its row) and a tap opens the
 * artist with its albums and history; the list loads again each time the screen is resumed. A load the server refuses shows the server's error.
 */
package com.raldevex.arrctrl

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import unnamed.ServerType

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MusicTest : StandInTest() {
    private fun openList() = startList().get()

    private fun startList() = startWith(listOf(standIn("lidarr", ServerType.LIDARR, "l1", "Music"))).also {
        click(it.get(), "More")
        click(it.get(), "Lidarr")
    }

    @Test
    fun theArtistListOpenedFromMoreOpensAnArtistWithItsAlbums() {
        val activity = openList()
        val list = screenText(activity, "Nina Simone")
        // Each badge in its artist's row: Daft Punk's download queued, Nina Simone unmonitored
        fun row(name: String) = allText(screenNodes(activity).last { it.config.getOrNull(SemanticsActions.OnClick) != null && allText(it).contains(name) })
        assertTrue(list, row("Daft Punk").contains("Queued") && !row("Daft Punk").contains("Unmonitored"))
        assertTrue(list, row("Nina Simone").contains("Unmonitored") && !row("Nina Simone").contains("Queued"))

        clickItem(activity, "Daft Punk")
        val artist = screenText(activity, "Random Access Memories")
        assertTrue(artist, artist.contains("Discovery") && artist.contains("Daft Punk - Discovery (2001) [FLAC]") && !artist.contains("Nina Simone"))
    }

    @Test
    fun theListLoadsAgainEachTimeTheScreenIsResumed() {
        val controller = startList()
        val activity = controller.get()
        screenText(activity, "Nina Simone")
        // An artist renamed on the server shows once the screen is resumed (PageLoadingCoroutine branch 7)
        servers.servers.getValue("lidarr").data.getAsJsonArray("artists")[0].asJsonObject.addProperty("artistName", "Daft Punk Live")
        controller.pause().resume()
        assertTrue(screenNow(activity), waitUntil(activity) { screenNow(activity).contains("Daft Punk Live") })
    }

    @Test
    fun aRefusedLoadShowsTheServersError() {
        val activity = startWith(listOf(standIn("lidarr", ServerType.LIDARR, "l1", "Music"))).get()
        refuseKey("lidarr")
        click(activity, "More")
        click(activity, "Lidarr")
        val shown = screenText(activity, "HTTP 401")
        assertTrue(shown, shown.contains("Music: HTTP 401") && !shown.contains("Daft Punk"))
    }
}
