/*
 * The music area against the Lidarr stand-in: the artist list opened from the More tab lists the server's
 * artists (the one with a download queued, the unmonitored one) and a tap opens the artist with its albums and
 * history.
 */
package com.raldevex.arrctrl

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import unnamed.ServerType

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MusicTest : StandInTest() {
    private fun openList() = startWith(listOf(standIn("lidarr", ServerType.LIDARR, "l1", "Music"))).get().also {
        click(it, "More")
        click(it, "Lidarr")
    }

    @Test
    fun theArtistListOpenedFromMoreOpensAnArtistWithItsAlbums() {
        val activity = openList()
        val list = screenText(activity, "Nina Simone")
        assertTrue(list, list.contains("Daft Punk") && list.contains("Queued") && list.contains("Unmonitored"))

        clickItem(activity, "Daft Punk")
        val artist = screenText(activity, "Random Access Memories")
        assertTrue(artist, artist.contains("Discovery") && artist.contains("Daft Punk - Discovery (2001) [FLAC]") && !artist.contains("Nina Simone"))
    }
}
