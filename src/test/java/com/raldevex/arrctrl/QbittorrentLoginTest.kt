/*
 * qBittorrent's login from the server form, as a user does it against the qBittorrent stand-in: More ->
 * qBittorrent opens the form, "Username and password" switches it from the API key to the login (saved without a username, it asks for one), a wrong
 * password is refused by the cookie login and the right one reaches the server's version. A server saved with its
 * login lists its torrents: the client, refused without a session, logs in and asks again.
 */
package com.raldevex.arrctrl

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import unnamed.ServerConfig
import unnamed.ServerType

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
        // Saved with no username, the form asks for the login.
        click(activity, "Save")
        assertTrue(screenText(activity, "Enter a username and password, or an API key").contains("Enter a username and password, or an API key"))
        type(activity, "Username", "admin")
        type(activity, "Password", "wrong")
        click(activity, "Test connection")
        val refused = screenText(activity, "Invalid username or password")
        assertTrue(refused, refused.contains("Invalid username or password"))

        type(activity, "Password", "adminadmin")
        click(activity, "Test connection")
        val reached = screenText(activity, "Connected")
        assertTrue(reached, reached.contains("Connected (version 5.0.2)"))
    }

    @Test
    fun listsTheTorrentsOfAServerSavedWithItsLogin() {
        val saved = ServerConfig("q1", ServerType.QBITTORRENT, "qBittorrent", servers.url("qbittorrent"), "", "admin", "adminadmin", "")
        val activity = startWith(listOf(saved)).get()
        click(activity, "More")
        clickItem(activity, "qBittorrent")
        click(activity, "Torrents")
        assertTrue(screenText(activity, "Dune.Part.Two"), screenNow(activity).contains("Dune.Part.Two.2024.1080p.WEB-DL"))
    }
}
