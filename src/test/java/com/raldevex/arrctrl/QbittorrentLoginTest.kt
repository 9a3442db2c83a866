/*
 * qBittorrent's login from the server form, as a user does it against the qBittorrent stand-in: More ->
 * qBittorrent opens the form, "Username and password" switches it from the API key to the login, a wrong
 * password is refused by the cookie login and the right one reaches the server's version; saved, the server's
 * torrents list through that login.
 */
package com.raldevex.arrctrl

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class QbittorrentLoginTest : StandInTest() {
    @Test
    fun logsInWithUsernameAndPassword() {
        val activity = startWith(emptyList()).get()
        click(activity, "More")
        clickItem(activity, "qBittorrent")
        type(activity, "Address", servers.url("qbittorrent"))
        clickItem(activity, "Username and password")
        type(activity, "Username", "admin")
        type(activity, "Password", "wrong")
        click(activity, "Test connection")
        val refused = screenText(activity, "Invalid username or password")
        assertTrue(refused, refused.contains("Invalid username or password"))

        type(activity, "Password", "adminadmin")
        click(activity, "Test connection")
        val reached = screenText(activity, "Connected")
        assertTrue(reached, reached.contains("Connected (version 5.0.2)"))

        click(activity, "Save")
        clickItem(activity, "qBittorrent")
        click(activity, "Torrents")
        assertTrue(screenText(activity, "Dune.Part.Two"), screenNow(activity).contains("Dune.Part.Two.2024.1080p.WEB-DL"))
    }
}
