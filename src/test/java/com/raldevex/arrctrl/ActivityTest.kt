/*
 * The activity screen as a user reaches it, More -> qBittorrent, against the Sonarr and qBittorrent
 * stand-ins: the tabs count the queue's entries and the torrents once loaded; the queue lists the downloading entries
 * first (Lidarr's by artist and album); a queue entry's sheet shows its details
 * (a downloading one offers no manual import) and closes; the entry is removed (kept in the client, and blocklisted, which offers skipping the
 * new search) through the dialog its long press opens; the History tab lists the
 * server's events (the next page at the list's end; Radarr's and Lidarr's merged, newest first, Lidarr's without its per-track imports) and the Torrents tab the client's torrents, which its filter chips filter. A magnet link the app is opened with
 * is added to qBittorrent (in a category, chosen before a rotation; one chosen on a second server stays when the first answers late) from the add-torrent screen, and then listed; a shared
 * .torrent file (another app's content Uri) is uploaded, paused, in a category. A tap on a torrent opens its details (a seeding one with no time left in its header), whose
 * General tab shows its detail card, whose Files tab sets a file's priority (its Trackers tab lists the tracker with its seeds, peers and
 * leechers, its Peers tab the peers with their speeds and progress, fastest first), and its toolbar pauses and resumes it, opens its menu, which sets its category, and
 * deletes it, back to the list (the main thread runs on while the client is slow to answer); a long press opens its sheet, the torrent menu, which pauses it
 * (through the pause endpoint on a 4.x client), or force-starts it, or has it rechecked; another's
 * speed is limited from its Speed limits item, and the client's global limits from the tab's Speed limits, which shows them again; its other items' sheets move it, delete
 * one with its files, and set its tags, share limits (minutes typed with a space) and queue position. The torrents and a torrent's details are
 * polled only while the app is in front. A Radarr download the server could not
 * match is imported by hand to the movie picked for it, a Sonarr one to the episodes ticked for it. A server that
 * refuses shows its error: a failed queue removal keeps the entry, the History tab and the Queue tab (counting nothing), the
 * Torrents tab (counting nothing), the client's speed limits' load and save, a file's priority and a torrent's move, the torrent details (and a torrent gone from the client), the manual import and its episodes; a
 * shared file that is no torrent, or can no longer be read, is not sent.
 */
package com.raldevex.arrctrl

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import servers.StandInServers
import unnamed.ServerConfig
import unnamed.ServerType

@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class ActivityTest : StandInTest() {
    /** The activity screen with the saved servers, reached from the start: More, qBittorrent. */
    private fun activityScreen(saved: List<ServerConfig>): MainActivity = activityScreenOf(saved).get()

    /** The same, as its activity's controller (to rotate it). */
    private fun activityScreenOf(saved: List<ServerConfig>): ActivityController<MainActivity> = startWith(saved).also {
        click(it.get(), "More")
        clickItem(it.get(), "qBittorrent")
    }

    /** The Torrents tab of a qBittorrent server with the id, reached from the start: More, qBittorrent, Torrents. */
    private fun torrentsTab(id: String = "q1"): android.app.Activity = torrentsTabOf(id).get()

    /** The same, as its activity's controller. */
    private fun torrentsTabOf(id: String): ActivityController<MainActivity> =
        activityScreenOf(listOf(standIn("qbittorrent", ServerType.QBITTORRENT, id, "qBittorrent"))).also { click(it.get(), "Torrents") }

    /** Whether a saved sheet has closed, so that the next long click opens a new one. */
    private fun sheetClosed() = org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing != true

    @Test
    fun removesAQueueEntryAndListsTheHistoryAndTheTorrents() {
        val saved = listOf(standIn("sonarr", ServerType.SONARR, "s1", "Sonarr"), standIn("qbittorrent", ServerType.QBITTORRENT, "q1", "qBittorrent"))
        val activity = activityScreen(saved)
        val queue = screenText(activity, "S02E01")
        assertTrue(queue, queue.contains("Severance") && queue.contains("S02E01 · Hello, Ms. Cobel") && queue.contains("Queue 1"))

        clickItem(activity, "S02E01")
        val sheet = screenText(activity, "1.0 GB / 2.0 GB")
        assertTrue(sheet, sheet.contains("1.0 GB / 2.0 GB") && sheet.contains("Time left\n35m 0s") && !sheet.contains("Manual import"))
        clickItem(activity, "Close")
        assertTrue(waitUntil(activity) { !screenNow(activity).contains("Time left") })
        longClickItem(activity, "S02E01")
        assertTrue(!screenText(activity, "Add release to blocklist").contains("Skip new search"))
        clickItem(activity, "Remove from download client")
        clickItem(activity, "Add release to blocklist")
        assertTrue(screenText(activity, "Skip new search").contains("Skip new search"))
        click(activity, "Delete")
        assertTrue(waitUntil(activity) { !screenNow(activity).contains("S02E01") })
        val sonarr = servers.servers["sonarr"]!!.data
        assertEquals(0, sonarr.getAsJsonArray("queue").size())
        assertEquals(1, sonarr.getAsJsonArray("blocklist").size())

        click(activity, "History")
        val history = screenText(activity, "Imported")
        assertTrue(history, history.contains("Grabbed · Sonarr") && history.contains("S01E01 · Good News About Hell"))
        // each event with its time, as the series details' history shows it
        assertTrue(history, history.contains(" · " + unnamed.SeriesScreens.formatRelativeTime(java.time.Instant.parse("2024-01-20T11:00:00Z").toEpochMilli())))

        click(activity, "Torrents")
        val torrents = screenText(activity, "Dune.Part.Two")
        assertTrue(torrents, torrents.contains("Dune.Part.Two.2024.1080p.WEB-DL") && torrents.contains("Severance.S01.1080p.WEB-DL") && torrents.contains("Torrents 2"))
        // The Completed chip keeps the completed torrent alone.
        clickItem(activity, "Completed (1)")
        assertTrue(waitUntil(activity) { !screenNow(activity).contains("Dune.Part.Two") })
        assertTrue(screenNow(activity).contains("Severance.S01.1080p.WEB-DL"))
    }

    @Test
    fun theQueuesCountOutlivesARotationOnTheTorrentsTab() {
        val controller = activityScreenOf(listOf(standIn("sonarr", ServerType.SONARR, "s1", "Sonarr"), standIn("qbittorrent", ServerType.QBITTORRENT, "q1", "qBittorrent")))
        assertTrue(screenText(controller.get(), "Queue 1").contains("Queue 1"))
        click(controller.get(), "Torrents")
        screenText(controller.get(), "Dune.Part.Two")
        // Only the open tab's panel loads: the Queue tab's count is the screen's, kept from its last load.
        controller.recreate()
        val torrents = screenText(controller.get(), "Dune.Part.Two")
        assertTrue(torrents, torrents.contains("Queue 1"))
    }

    /** Back from a torrent's details, the torrent list is where it was, not at its top. */
    @Test
    fun theTorrentListKeepsItsPlaceAfterATorrentsDetails() {
        val torrents = servers.servers.getValue("qbittorrent").data.getAsJsonArray("torrents")
        for (n in 1..30) torrents.add(torrents.first().deepCopy().asJsonObject.apply {
            addProperty("hash", "%040d".format(n)); addProperty("name", "Torrent.%02d".format(n)); addProperty("added_on", 1897400000 - n)
        })
        val activity = torrentsTabOf("q1").get()
        screenText(activity, "Torrent.01")
        screenNodes(activity).last { SemanticsActions.ScrollToIndex in it.config }.config[SemanticsActions.ScrollToIndex].action!!.invoke(18)
        assertTrue(waitUntil(activity) { !screenNow(activity).contains("Torrent.01") })
        clickItem(activity, "Torrent.18")
        screenText(activity, "Hash\n" + "%040d".format(18))
        activity.onBackPressedDispatcher.onBackPressed()
        val list = screenText(activity, "Torrent.18")
        assertTrue(list, !list.contains("Torrent.01"))
    }

    @Test
    fun listsTheDownloadingQueueEntriesFirst() {
        servers.servers["radarr"]!!.data.add("queue", com.google.gson.JsonParser.parseString("""[{"id": 1, "title": "Dune.Part.Two.2024.1080p.WEB-DL",
            "size": 1073741824, "sizeleft": 0, "status": "completed", "trackedDownloadStatus": "ok", "trackedDownloadState": "importPending"}]"""))
        val saved = listOf(standIn("radarr", ServerType.RADARR, "r1", "Radarr"), standIn("sonarr", ServerType.SONARR, "s1", "Sonarr"),
            standIn("lidarr", ServerType.LIDARR, "l1", "Lidarr"), standIn("qbittorrent", ServerType.QBITTORRENT, "q1", "qBittorrent"))
        val activity = activityScreen(saved)
        val queue = screenText(activity, "Queue 3")
        assertTrue(queue, queue.indexOf("S02E01") in 0 until queue.indexOf("Dune.Part.Two"))
        // Lidarr's entry is named by its artist and album
        assertTrue(queue, queue.indexOf("Daft Punk Random Access Memories") in 0 until queue.indexOf("Dune.Part.Two"))
        // in the app's one percent format, as the torrents show theirs
        assertTrue(queue, queue.contains("100.0%"))
    }

    /** A torrent's details read qBittorrent off the main thread: while the server is slow to answer, the screen runs on. */
    @Test
    fun readsATorrentsDetailsOffTheMainThread() {
        stopInfiniteAnimations()
        val activity = torrentsTab()
        screenText(activity, "Dune.Part.Two")
        assertTrue(runsWhileUnanswered(activity, servers.servers.getValue("qbittorrent")) { clickItem(activity, "Dune.Part.Two") })
        click(activity, "Files")
        screenText(activity, "42.0% · 9.0 GB · Normal priority")
        // The Trackers tab lists the torrent's tracker, the Peers tab its peers, the fastest first.
        servers.servers.getValue("qbittorrent").data.getAsJsonArray("torrents")[0].asJsonObject.getAsJsonObject("peers")
            .getAsJsonObject("198.51.100.23:6881").addProperty("dl_speed", 2097152)
        click(activity, "Trackers")
        val trackers = screenText(activity, "udp://tracker.example.org:1337/announce")
        assertTrue(trackers, trackers.contains("udp://tracker.example.org:1337/announce\nseeds 240 · peers 31 · leeches 31"))
        click(activity, "Peers")
        val peers = screenText(activity, "203.0.113.7:51413 · Transmission 4.0.5")
        assertTrue(peers, peers.indexOf("198.51.100.23:6881 · qBittorrent 5.0.1\n↓ 2.0 MB/s · ↑ 32.0 KB/s · 63.0% · Canada · d U") in 0 until peers.indexOf("203.0.113.7:51413"))
    }

    /** A seeding torrent, whose time left qBittorrent gives as infinite, shows none in its details' header. */
    @Test
    fun aSeedingTorrentsDetailsShowNoTimeLeft() {
        val activity = torrentsTab()
        clickItem(activity, "Severance.S01")
        val details = screenText(activity, "Hash")
        assertTrue(details, details.contains("Stalled · 100.0% · 20.0 GB\n") && !details.contains("null"))
    }

    @Test
    fun opensATorrentsDetailsAndSetsAFilesPriority() {
        val controller = torrentsTabOf("q1")
        clickItem(controller.get(), "Dune.Part.Two")
        // The hash comes with the list's torrent, the downloaded amount with the details' own load
        val general = screenText(controller.get(), "Downloaded\n3.8 GB")
        assertTrue(general, general.contains("Category\nmovies") && general.contains("Hash\n8a4e2f6c1d3b5a7e9f0c2d4b6a8e0f1c3d5b7a9e"))
        click(controller.get(), "Files")
        // The chosen tab outlives a rotation
        controller.recreate()
        val activity = controller.get()
        val files = screenText(activity, "42.0% · 9.0 GB · Normal priority")
        assertTrue(files, files.contains("Dune.Part.Two.2024.1080p.WEB-DL/Dune.Part.Two.2024.1080p.WEB-DL.mkv"))
        clickItem(activity, "WEB-DL.nfo")
        clickItem(activity, "High priority")
        val client = servers.servers.getValue("qbittorrent").data
        val stored = client.getAsJsonArray("torrents").first().asJsonObject.getAsJsonArray("files").map { it.asJsonObject }
        assertTrue(waitUntil(activity) { stored[1].get("priority").asInt == 6 })
        assertEquals(1, stored[0].get("priority").asInt)
        // A change the client refuses says so, and the file keeps its priority.
        client.addProperty("apiKey", "another key")
        clickItem(activity, "WEB-DL.mkv")
        clickItem(activity, "Skipped")
        assertTrue(waitUntil(activity) { ShadowToast.getTextOfLatestToast()?.contains("403") == true })
        assertEquals(1, stored[0].get("priority").asInt)
    }

    @Test
    fun pausesSetsTheCategoryOfAndDeletesATorrentFromItsDetailsToolbar() {
        val activity = torrentsTab()
        clickItem(activity, "Dune.Part.Two")
        clickItem(activity, "Pause")
        val dune = servers.servers["qbittorrent"]!!.data.getAsJsonArray("torrents").first().asJsonObject
        assertTrue(waitUntil(activity) { dune.get("state").asString == "stoppedDL" })
        clickItem(activity, "Resume")
        assertTrue(waitUntil(activity) { dune.get("state").asString != "stoppedDL" })
        clickItem(activity, "Actions")
        clickItem(activity, "Set category")
        assertTrue(waitUntil(activity) { screenNow(activity).contains("movies\ntv") })
        clickItem(activity, "tv")
        click(activity, "Save")
        assertTrue(waitUntil(activity) { dune.get("category").asString == "tv" && sheetClosed() })
        clickItem(activity, "Delete")
        screenText(activity, "Also delete the downloaded files")
        clickItem(activity, "Delete")
        assertTrue(waitUntil(activity) { screenNow(activity).contains("Severance.S01") && !screenNow(activity).contains("Dune.Part.Two") })
    }

    @Test
    fun pausesATorrent() {
        val activity = torrentsTab()
        longClickItem(activity, "Dune.Part.Two")
        click(activity, "Pause")
        val dune = servers.servers["qbittorrent"]!!.data.getAsJsonArray("torrents").first().asJsonObject
        assertTrue(waitUntil(activity) { dune.get("state").asString == "stoppedDL" })
        assertTrue(screenText(activity, "Stopped"), screenNow(activity).contains("Stopped"))
    }

    @Test
    fun pollsTheTorrentsAndATorrentsDetailsOnlyWhileInFront() {
        val controller = torrentsTabOf("q1")
        val activity = controller.get()
        val dune = servers.servers["qbittorrent"]!!.data.getAsJsonArray("torrents").first().asJsonObject
        // The app leaves the front (Home) while the torrent changes elsewhere: no poll reads it until the app is back.
        fun changedOnlyOnceBack(change: () -> Unit, shown: String) {
            controller.pause().stop()
            change()
            val left = System.currentTimeMillis()
            waitUntil(activity) { System.currentTimeMillis() - left > 3_000 }
            controller.start()
            waitUntil(activity) { System.currentTimeMillis() - left > 3_500 }
            assertTrue(screenNow(activity), !screenNow(activity).contains(shown))
            controller.resume()
            assertTrue(screenText(activity, shown), screenNow(activity).contains(shown))
        }
        screenText(activity, "Dune.Part.Two")
        changedOnlyOnceBack({ dune.addProperty("state", "stoppedDL") }, "Stopped ·")
        clickItem(activity, "Dune.Part.Two")
        screenText(activity, "Category\nmovies")
        changedOnlyOnceBack({ dune.addProperty("category", "tv") }, "Category\ntv")
    }

    /**
     * qBittorrent 4.x has no stop endpoint (404): the pause falls back to its pause endpoint. The app remembers that
     * of the server's id for the process, so this server has an id of its own.
     */
    @Test
    fun pausesATorrentOnAnOlderClient() {
        servers.servers.getValue("qbittorrent").data.addProperty("version", "v4.6.7")
        val activity = torrentsTab("q4")
        longClickItem(activity, "Dune.Part.Two")
        click(activity, "Pause")
        val dune = servers.servers["qbittorrent"]!!.data.getAsJsonArray("torrents").first().asJsonObject
        assertTrue(waitUntil(activity) { dune.get("state").asString == "pausedDL" })
    }

    @Test
    fun forceStartsAndRechecksATorrent() {
        val activity = torrentsTab()
        longClickItem(activity, "Dune.Part.Two")
        click(activity, "Force start")
        val dune = servers.servers["qbittorrent"]!!.data.getAsJsonArray("torrents").first().asJsonObject
        assertTrue(waitUntil(activity) { dune.get("force_start")?.asBoolean == true && sheetClosed() })
        // Force recheck (on the other torrent, its sheet opened before Dune's force start is answered, which must leave it open) has qBittorrent check it, which its row shows
        val severance = servers.servers["qbittorrent"]!!.data.getAsJsonArray("torrents").map { it.asJsonObject }.first { it["name"].asString.startsWith("Severance") }
        longClickItem(activity, "Severance.S01")
        click(activity, "Force recheck")
        assertTrue(severance.toString(), waitUntil(activity) { severance.get("state").asString == "checkingUP" && screenNow(activity).contains("Checking") })
    }

    /** At twice the font size, where the sheet's menu alone is taller than the sheet. */
    @Test
    @Config(qualifiers = "w411dp-h891dp", fontScale = 2f)
    fun setsATorrentsSpeedLimits() {
        val activity = torrentsTab()
        longClickItem(activity, "Severance.S01")
        // The sheet names the state as the list does, not by qBittorrent's code
        assertTrue(screenNow(activity), !screenText(activity, "Speed limits").contains("stalledUP"))
        clickItem(activity, "Speed limits")
        // The form below the menu keeps its height: the menu scrolls in what is left
        assertTrue(waitUntil(activity) { screenNodes(activity).any { textOf(it) == "Save" && it.size.height > 0 } })
        type(activity, "Download limit", "512")
        type(activity, "Upload limit", "100")
        click(activity, "Save")
        val severance = servers.servers["qbittorrent"]!!.data.getAsJsonArray("torrents")[1].asJsonObject
        assertTrue(waitUntil(activity) { severance.get("up_limit").asLong == 102400L && !screenNow(activity).contains("Download limit") })
        assertEquals(524288L, severance.get("dl_limit").asLong)
        // Reopened at once, maybe before a poll brings them, the sheet comes to show the saved limits, not the ones it had
        longClickItem(activity, "Severance.S01")
        clickItem(activity, "Speed limits")
        assertTrue(waitUntil(activity) { screenNodes(activity).any { textOf(it) == "Save" && it.size.height > 0 } })
        assertTrue(fieldValues(activity).toString(), waitUntil(activity) { fieldValues(activity).containsAll(listOf("512", "100")) })
    }

    @Test
    fun setsTheClientsGlobalSpeedLimits() {
        val activity = torrentsTab()
        click(activity, "Speed limits")
        // Typed with a space around them, as a pasted number may come
        type(activity, "Download limit", " 2048")
        type(activity, "Upload limit", "512 ")
        click(activity, "Save")
        val client = servers.servers["qbittorrent"]!!.data
        assertTrue(waitUntil(activity) { client.getAsJsonObject("preferences")?.get("up_limit")?.asLong == 524288L })
        assertEquals(2097152L, client.getAsJsonObject("preferences")["dl_limit"].asLong)
        assertTrue(waitUntil(activity) { ShadowToast.getTextOfLatestToast() == "Saved" && !screenNow(activity).contains("Download limit") })
        // Opened again, the sheet shows the client's limits.
        click(activity, "Speed limits")
        assertTrue(fieldValues(activity).toString(), waitUntil(activity) { fieldValues(activity).containsAll(listOf("2048", "512")) })
    }

    @Test
    fun movesATorrentToAnotherLocation() {
        val activity = torrentsTab()
        longClickItem(activity, "Dune.Part.Two")
        clickItem(activity, "Set location")
        type(activity, "Path", "/downloads/archive")
        click(activity, "Save")
        val dune = servers.servers["qbittorrent"]!!.data.getAsJsonArray("torrents").first().asJsonObject
        assertTrue(waitUntil(activity) { dune.get("save_path").asString == "/downloads/archive" && sheetClosed() })
        longClickItem(activity, "Dune.Part.Two")
        clickItem(activity, "Set location")
        assertTrue(screenText(activity, "Remove"), screenNow(activity).contains("/downloads/archive\nRemove"))
    }

    @Test
    fun deletesATorrentWithItsFiles() {
        val state = servers.servers.getValue("qbittorrent").data.getAsJsonObject("serverState")
        val free = state["free_space_on_disk"].asLong
        val activity = torrentsTab()
        longClickItem(activity, "Severance.S01")
        clickItem(activity, "Delete")
        clickItem(activity, "Also delete the downloaded files")
        clickItem(activity, "Delete")
        assertTrue(waitUntil(activity) { !screenNow(activity).contains("Severance.S01") })
        assertEquals(1, servers.servers["qbittorrent"]!!.data.getAsJsonArray("torrents").size())
        assertEquals(free + 21474836480L, state["free_space_on_disk"].asLong)
    }

    @Test
    fun setsATorrentsTagsShareLimitsAndQueuePosition() {
        val torrents = servers.servers["qbittorrent"]!!.data.getAsJsonArray("torrents")
        val bunny = torrents.first().asJsonObject.deepCopy()
        bunny.addProperty("hash", "0123456789abcdef0123456789abcdef01234567")
        bunny.addProperty("name", "Big.Buck.Bunny.2008")
        bunny.addProperty("priority", 2)
        torrents.add(bunny)
        val activity = torrentsTab()
        longClickItem(activity, "Dune.Part.Two")
        clickItem(activity, "Set tags")
        type(activity, "Tags", "4k, hdr")
        click(activity, "Save")
        val dune = servers.servers["qbittorrent"]!!.data.getAsJsonArray("torrents").first().asJsonObject
        assertTrue(waitUntil(activity) { dune.get("tags").asString == "4k, hdr" && sheetClosed() })

        longClickItem(activity, "Dune.Part.Two")
        clickItem(activity, "Share limits")
        click(activity, "Custom")
        assertTrue("the sheet's Save is out of reach", scrolledIntoView(activity, "Save"))
        type(activity, "Ratio", "2.5")
        screenNodes(activity).filter { textOf(it) == "Custom" && it.config.getOrNull(SemanticsActions.OnClick) != null }[1]
            .config[SemanticsActions.OnClick].action!!.invoke()
        type(activity, "Seeding time (minutes)", " 30")
        clickItem(activity, "Unlimited")
        click(activity, "Save")
        assertTrue(waitUntil(activity) { dune.get("ratio_limit").asDouble == 2.5 && sheetClosed() })
        assertEquals(30, dune.get("seeding_time_limit").asInt)
        assertEquals(-1, dune.get("inactive_seeding_time_limit").asInt)

        longClickItem(activity, "Big.Buck.Bunny")
        clickItem(activity, "Queue position")
        click(activity, "Move to top")
        assertTrue(waitUntil(activity) { bunny.get("priority").asInt == 1 && dune.get("priority").asInt == 2 })
    }

    @Test
    fun addsATorrentFromAMagnetLink() {
        val magnet = "magnet:?xt=urn:btih:0123456789abcdef0123456789abcdef01234567&dn=Big.Buck.Bunny.2008"
        val saved = listOf(standIn("qbittorrent", ServerType.QBITTORRENT, "q1", "qBittorrent"))
        val controller = startWith(saved, Intent(Intent.ACTION_VIEW, Uri.parse(magnet)))
        // A link qBittorrent takes nothing from says so, and the form stays.
        type(controller.get(), "Magnet or torrent links", "magnet:?dn=Nothing")
        clickItem(controller.get(), "Add torrent")
        assertTrue(waitUntil(controller.get()) { ShadowToast.getTextOfLatestToast() == "Not a valid torrent" })
        type(controller.get(), "Magnet or torrent links", magnet)
        clickItem(controller.get(), "movies")
        // The form (here its category) outlives a rotation
        controller.recreate()
        val activity = controller.get()
        clickItem(activity, "Add torrent")
        assertTrue(waitUntil(activity) { screenNow(activity).contains("No movie server yet") })

        click(activity, "More")
        clickItem(activity, "qBittorrent")
        click(activity, "Torrents")
        assertTrue(screenText(activity, "Big.Buck.Bunny.2008"), screenNow(activity).contains("Big.Buck.Bunny.2008"))
        val added = servers.servers["qbittorrent"]!!.data.getAsJsonArray("torrents").last().asJsonObject
        assertEquals("movies", added.get("category").asString)
    }

    @Test
    fun aFirstServersLateCategoriesLeaveTheChosenServersCategory() {
        val home = StandInServers.start()
        // Home's categories come once the user has taken Seedbox and its category.
        val answer = holdAnswers(home.servers.getValue("qbittorrent"), 20)
        try {
            val magnet = "magnet:?xt=urn:btih:0123456789abcdef0123456789abcdef01234567&dn=Big.Buck.Bunny.2008"
            val slow = ServerConfig("q0", ServerType.QBITTORRENT, "Home", home.url("qbittorrent"), home.apiKey("qbittorrent"), "", "", "")
            val activity = startWith(listOf(slow, standIn("qbittorrent", ServerType.QBITTORRENT, "q1", "Seedbox")), Intent(Intent.ACTION_VIEW, Uri.parse(magnet))).get()
            clickRole(activity, "Seedbox", Role.Checkbox)
            clickItem(activity, "tv")
            answer.countDown()
            var frames = 0
            waitUntil(activity) { ++frames > 30 }
            clickItem(activity, "Add torrent")
            val torrents = servers.servers["qbittorrent"]!!.data.getAsJsonArray("torrents")
            assertTrue(waitUntil(activity) { torrents.last().asJsonObject.get("name").asString == "Big.Buck.Bunny.2008" })
            assertEquals("tv", torrents.last().asJsonObject.get("category").asString)
        } finally {
            answer.countDown()
            home.stop()
        }
    }

    @Test
    fun uploadsASharedTorrentFile() {
        val file = Uri.parse("content://com.example.files/ubuntu.torrent")
        val bytes = "d4:infod6:lengthi1024e4:name10:ubuntu.iso12:piece lengthi16384e6:pieces20:abcdefghijabcdefghijee".toByteArray()
        shadowOf(ApplicationProvider.getApplicationContext<ArrCtrlApp>().contentResolver).registerInputStream(file, bytes.inputStream())
        val saved = listOf(standIn("qbittorrent", ServerType.QBITTORRENT, "q1", "qBittorrent"))
        val activity = startWith(saved, Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, file)).get()
        clickItem(activity, "tv")
        clickItem(activity, "Start paused")
        clickItem(activity, "Add torrent")
        val torrents = servers.servers["qbittorrent"]!!.data.getAsJsonArray("torrents")
        assertTrue(waitUntil(activity) { torrents.last().asJsonObject.get("name").asString == "ubuntu.iso" })
        assertEquals("stoppedDL", torrents.last().asJsonObject.get("state").asString)
        assertEquals("tv", torrents.last().asJsonObject.get("category").asString)
    }

    @Test
    fun importsAQueuedDownloadByHand() {
        val radarr = servers.servers["radarr"]!!.data
        radarr.add("queue", com.google.gson.JsonParser.parseString("""[{"id": 1, "title": "Dune.Part.Two.2024.1080p.WEB-DL", "downloadId": "D1",
            "size": 1073741824, "sizeleft": 0, "status": "completed", "trackedDownloadStatus": "warning", "trackedDownloadState": "importPending",
            "quality": {"quality": {"id": 3, "name": "WEBDL-1080p"}}, "outputPath": "/downloads/movies/Dune.Part.Two.2024.1080p.WEB-DL"}]"""))
        radarr.getAsJsonArray("movies").add(com.google.gson.JsonParser.parseString("""{"id": 4, "title": "eXistenZ", "year": 1999}"""))
        val saved = listOf(standIn("radarr", ServerType.RADARR, "r1", "Radarr"), standIn("qbittorrent", ServerType.QBITTORRENT, "q1", "qBittorrent"))
        val controller = activityScreenOf(saved)
        var activity = controller.get()
        clickItem(activity, "Dune.Part.Two.2024.1080p.WEB-DL")
        click(activity, "Manual import")
        val files = screenText(activity, "Unknown Movie")
        assertTrue(files, files.contains("Dune.Part.Two.2024.1080p.WEB-DL.mkv") && files.contains("No movie or episode chosen"))

        clickItem(activity, "Dune.Part.Two.2024.1080p.WEB-DL.mkv")
        // The targets by title whatever its case (FocusAndBoundsComparator 10)
        val targets = screenText(activity, "Paddington 2 (2017)")
        assertTrue(targets, targets.indexOf("eXistenZ (1999)") in 0 until targets.indexOf("Paddington 2 (2017)"))
        clickItem(activity, "Dune: Part Two (2024)")
        assertTrue(screenText(activity, "Dune: Part Two (2024)"), !screenNow(activity).contains("No movie or episode chosen"))
        // The chosen target outlives a rotation
        controller.recreate()
        activity = controller.get()
        assertTrue(screenText(activity, "Dune: Part Two (2024)"), !screenNow(activity).contains("No movie or episode chosen"))
        click(activity, "Import")
        assertTrue(waitUntil(activity) { radarr.getAsJsonArray("queue").isEmpty })
        val movie = radarr.getAsJsonArray("movies").first { it.asJsonObject["id"].asInt == 2 }.asJsonObject
        assertTrue(movie["hasFile"].asBoolean)
        assertEquals("Dune.Part.Two.2024.1080p.WEB-DL.mkv", movie.getAsJsonObject("movieFile")["relativePath"].asString)
    }

    @Test
    fun importsASeasonDownloadToTheTickedEpisodes() {
        val sonarr = servers.servers["sonarr"]!!.data
        sonarr.add("queue", com.google.gson.JsonParser.parseString("""[{"id": 2, "title": "Severance.S02.1080p.WEB-DL", "downloadId": "D2",
            "size": 4294967296, "sizeleft": 0, "status": "completed", "trackedDownloadStatus": "warning", "trackedDownloadState": "importPending",
            "quality": {"quality": {"id": 3, "name": "WEBDL-1080p"}}, "outputPath": "/downloads/tv/Severance.S02.1080p.WEB-DL"}]"""))
        val saved = listOf(standIn("sonarr", ServerType.SONARR, "s1", "Sonarr"), standIn("qbittorrent", ServerType.QBITTORRENT, "q1", "qBittorrent"))
        val activity = activityScreen(saved)
        clickItem(activity, "Severance.S02.1080p.WEB-DL")
        click(activity, "Manual import")
        assertTrue(screenText(activity, "No movie or episode chosen").contains("Severance.S02.1080p.WEB-DL.mkv"))

        clickItem(activity, "Severance.S02.1080p.WEB-DL.mkv")
        clickItem(activity, "Severance (2022)")
        clickItem(activity, "S02E01 · Hello, Ms. Cobel")
        clickItem(activity, "S02E02 · Goodbye, Mrs. Selvig")
        clickItem(activity, "OK")
        assertTrue(screenText(activity, "S02E02").let { !it.contains("No movie or episode chosen") })
        click(activity, "Import")
        assertTrue(waitUntil(activity) { sonarr.getAsJsonArray("queue").isEmpty })
        assertEquals(1, sonarr.getAsJsonArray("history").last().asJsonObject["seriesId"].asInt)
        val season = sonarr.getAsJsonArray("episodes").map { it.asJsonObject }.filter { it["seasonNumber"].asInt == 2 }
        assertTrue(season.toString(), season.all { it["episodeFileId"].asInt > 0 })
    }

    /** The history shows 50 events a server, and the next 50 once the list's end shows. */
    @Test
    fun theHistoryLoadsItsNextPageAtTheListsEnd() {
        val history = servers.servers.getValue("sonarr").data.getAsJsonArray("history")
        for (n in 1..58) {
            history.add(history.first().deepCopy().asJsonObject.apply {
                addProperty("id", 6000 + n)
                addProperty("sourceTitle", "Event.$n")
                addProperty("date", "2023-12-%02dT%02d:00:00Z".format(1 + n / 24, n % 24))
            })
        }
        val saved = listOf(standIn("sonarr", ServerType.SONARR, "s1", "Sonarr"), standIn("qbittorrent", ServerType.QBITTORRENT, "q1", "qBittorrent"))
        val activity = activityScreen(saved)
        click(activity, "History")
        screenText(activity, "Event.58")
        fun scrollTo(index: Int) = screenNodes(activity).last { SemanticsActions.ScrollToIndex in it.config }.config[SemanticsActions.ScrollToIndex].action!!.invoke(index)
        scrollTo(50)
        assertTrue(waitUntil(activity) { runCatching { scrollTo(59) }.isSuccess })
        assertTrue(screenText(activity, "Event.1 · WEBDL-1080p").contains("Event.1 · WEBDL-1080p"))
    }

    @Test
    fun theHistoryMergesRadarrsAndLidarrsEventsNewestFirst() {
        servers.servers.getValue("radarr").data.add("history", com.google.gson.JsonParser.parseString(
            """[{"id": 9001, "movieId": 1, "eventType": "grabbed", "sourceTitle": "The.Matrix.1999.2160p", "date": "2024-03-01T10:00:00Z",
               "quality": {"quality": {"name": "WEBDL-2160p"}}}]"""))
        val activity = activityScreen(listOf(standIn("radarr", ServerType.RADARR, "r1", "Films"), standIn("lidarr", ServerType.LIDARR, "l1", "Tunes"),
            standIn("qbittorrent", ServerType.QBITTORRENT, "q1", "qBittorrent")))
        click(activity, "History")
        val history = screenText(activity, "Daft Punk - Discovery")
        assertTrue(history, history.contains("Grabbed · Films The Matrix 1999") && history.contains("Imported · Tunes Daft Punk Discovery"))
        assertTrue(history, history.indexOf("The.Matrix.1999.2160p") in 0 until history.indexOf("Daft Punk - Discovery"))
        // Lidarr is asked for the album's events: its import of each track is left out.
        assertEquals(history, 1, history.split("Daft Punk - Discovery").size - 1)
    }

    @Test
    fun aRefusedServerFailsTheQueueRemovalAndItsHistoryShowsTheError() {
        val saved = listOf(standIn("sonarr", ServerType.SONARR, "s1", "Sonarr"), standIn("qbittorrent", ServerType.QBITTORRENT, "q1", "qBittorrent"))
        val activity = activityScreen(saved)
        screenText(activity, "S02E01")
        refuseKey("sonarr")
        longClickItem(activity, "S02E01")
        click(activity, "Delete")
        assertTrue(waitUntil(activity) { ShadowToast.getTextOfLatestToast()?.contains("401") == true })
        assertTrue(screenNow(activity).contains("Add release to blocklist"))
        assertEquals(1, servers.servers.getValue("sonarr").data.getAsJsonArray("queue").size())
        click(activity, "History")
        val history = screenText(activity, "401")
        assertTrue(history, history.contains("Sonarr") && !history.contains("Grabbed"))
        // Back on the queue, which no server could load, the tab counts nothing.
        click(activity, "Queue")
        val queue = screenText(activity, "401")
        assertTrue(queue, queue.contains("Sonarr: ") && !queue.contains("Queue 0"))
    }

    @Test
    fun aRefusedSaveOfTheClientsSpeedLimitsShowsTheError() {
        val activity = torrentsTab()
        click(activity, "Speed limits")
        screenText(activity, "Download limit")
        refuseKey("qbittorrent")
        type(activity, "Download limit", "2048")
        click(activity, "Save")
        assertTrue(waitUntil(activity) { ShadowToast.getTextOfLatestToast()?.contains("403") == true })
        assertTrue(screenNow(activity).contains("Download limit"))
    }

    @Test
    fun aClientThatRefusesShowsItsErrorOnTheTorrentsTabAndInItsSpeedLimits() {
        val activity = torrentsTab()
        assertTrue(screenText(activity, "Torrents 2").contains("Torrents 2"))
        refuseKey("qbittorrent")
        assertTrue(screenText(activity, "403"), waitUntil(activity) { screenNow(activity).let { it.contains("403") && !it.contains("Torrents 0") } })
        click(activity, "Speed limits")
        assertTrue(screenText(activity), waitUntil(activity) { screenNow(activity).substringAfterLast("Speed limits").contains("403") })
    }

    @Test
    fun aRefusedMoveOfATorrentShowsTheError() {
        val activity = torrentsTab()
        longClickItem(activity, "Dune.Part.Two")
        clickItem(activity, "Set location")
        refuseKey("qbittorrent")
        type(activity, "Path", "/downloads/archive")
        click(activity, "Save")
        assertTrue(waitUntil(activity) { ShadowToast.getTextOfLatestToast()?.contains("403") == true })
        assertEquals("/downloads/movies", servers.servers.getValue("qbittorrent").data.getAsJsonArray("torrents").first().asJsonObject["save_path"].asString)
    }

    @Test
    fun theTorrentDetailsShowTheClientsRefusalAndATorrentGoneFromIt() {
        val activity = torrentsTab()
        screenText(activity, "Dune.Part.Two")
        val client = servers.servers.getValue("qbittorrent").data
        val key = client["apiKey"].asString
        client.addProperty("apiKey", "another key")
        clickItem(activity, "Dune.Part.Two")
        assertTrue(screenText(activity, "403"), waitUntil(activity) { screenNow(activity).let { it.contains("403") && !it.contains("Add torrent") } })
        client.addProperty("apiKey", key)
        screenText(activity, "Hash")
        client.getAsJsonArray("torrents").remove(0)
        assertTrue(screenText(activity, "no longer in the client"), screenNow(activity).contains("This torrent is no longer in the client."))
    }

    @Test
    fun aSharedFileThatIsNoTorrentOrCanNoLongerBeReadIsRefused() {
        val file = Uri.parse("content://com.example.files/notes.torrent")
        val content = mutableListOf("not bencoded".byteInputStream())
        shadowOf(ApplicationProvider.getApplicationContext<ArrCtrlApp>().contentResolver).registerInputStreamSupplier(file) {
            content.removeFirstOrNull() ?: throw java.io.FileNotFoundException("$file")
        }
        val activity = startWith(listOf(standIn("qbittorrent", ServerType.QBITTORRENT, "q1", "qBittorrent")), Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, file)).get()
        clickItem(activity, "Add torrent")
        assertTrue(waitUntil(activity) { ShadowToast.getTextOfLatestToast() == "This is not a .torrent file." })
        clickItem(activity, "Add torrent")
        assertTrue(waitUntil(activity) { ShadowToast.getTextOfLatestToast() == "The file can no longer be read." })
        assertEquals(2, servers.servers.getValue("qbittorrent").data.getAsJsonArray("torrents").size())
    }

    @Test
    fun aRefusedManualImportShowsTheErrorAndTheEpisodesTheirFailure() {
        val sonarr = servers.servers.getValue("sonarr").data
        sonarr.add("queue", com.google.gson.JsonParser.parseString("""[{"id": 2, "title": "Severance.S02.1080p.WEB-DL", "downloadId": "D2",
            "size": 4294967296, "sizeleft": 0, "status": "completed", "trackedDownloadStatus": "warning", "trackedDownloadState": "importPending",
            "outputPath": "/downloads/tv/Severance.S02.1080p.WEB-DL"}]"""))
        val activity = activityScreen(listOf(standIn("sonarr", ServerType.SONARR, "s1", "Sonarr"), standIn("qbittorrent", ServerType.QBITTORRENT, "q1", "qBittorrent")))
        screenText(activity, "Severance.S02")
        val key = sonarr["apiKey"].asString
        sonarr.addProperty("apiKey", "another key")
        clickItem(activity, "Severance.S02.1080p.WEB-DL")
        click(activity, "Manual import")
        val refused = screenText(activity, "401")
        assertTrue(refused, refused.contains("401") && !refused.contains(".mkv"))
        sonarr.addProperty("apiKey", key)
        activity.onBackPressedDispatcher.onBackPressed()
        clickItem(activity, "Severance.S02.1080p.WEB-DL")
        click(activity, "Manual import")
        clickItem(activity, "Severance.S02.1080p.WEB-DL.mkv")
        screenText(activity, "Severance (2022)")
        sonarr.addProperty("apiKey", "another key")
        clickItem(activity, "Severance (2022)")
        assertTrue(screenText(activity, "Could not load").contains("Could not load"))
    }
}
