/*
 * The activity screen as a user reaches it, More -> qBittorrent, against the Sonarr and qBittorrent
 * stand-ins: a queue entry is removed (and blocklisted) through its dialog; the History tab lists the
 * server's events and the Torrents tab the client's torrents.
 */
package com.raldevex.arrctrl

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import unnamed.ServerType

@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class ActivityTest : StandInTest() {
    @Test
    fun removesAQueueEntryAndListsTheHistoryAndTheTorrents() {
        val saved = listOf(standIn("sonarr", ServerType.SONARR, "s1", "Sonarr"), standIn("qbittorrent", ServerType.QBITTORRENT, "q1", "qBittorrent"))
        val activity = startWith(saved).get()
        click(activity, "More")
        clickItem(activity, "qBittorrent")
        val queue = screenText(activity, "S02E01")
        assertTrue(queue, queue.contains("Severance") && queue.contains("S02E01 · Hello, Ms. Cobel"))

        clickItem(activity, "S02E01")
        clickItem(activity, "Add release to blocklist")
        click(activity, "Delete")
        assertTrue(waitUntil(activity) { !screenNow(activity).contains("S02E01") })
        val sonarr = servers.servers["sonarr"]!!.data
        assertEquals(0, sonarr.getAsJsonArray("queue").size())
        assertEquals(1, sonarr.getAsJsonArray("blocklist").size())

        click(activity, "History")
        val history = screenText(activity, "Imported")
        assertTrue(history, history.contains("Grabbed · Sonarr") && history.contains("S01E01 · Good News About Hell"))

        click(activity, "Torrents")
        val torrents = screenText(activity, "Dune.Part.Two")
        assertTrue(torrents, torrents.contains("Dune.Part.Two.2024.1080p.WEB-DL") && torrents.contains("Severance.S01.1080p.WEB-DL"))
    }
}
