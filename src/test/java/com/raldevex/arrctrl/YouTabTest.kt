/*
 * The You tab as a user sees it with two servers saved (the Sonarr stand-in first, then a qBittorrent
 * one): the header names the app, the first server's host and the count, the tool rows and the
 * about section's title, the support button and the footer show; tapping the maintenance row opens maintenance, which lists the Sonarr server's backups;
 * deleting one removes it from Sonarr and the list.
 * Health, profiles and statistics each open from their row and show what the stand-ins hold (a custom format is created
 * with a condition, then a profile opens from its row and takes a cutoff quality, a quality left out, a minimum score and a negative cutoff score typed key by key, and another its minimum upgrade step; another format
 * opens, is edited and saved); maintenance's
 * logs filter by level and page on, its updates install the latest release. A refused key shows the profiles'
 * load message and each maintenance panel's load error, and in health and statistics the server as offline.
 */
package com.raldevex.arrctrl

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.google.gson.JsonParser
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import unnamed.ServerConfig
import unnamed.ServerType

@RunWith(RobolectricTestRunner::class)
class YouTabTest : StandInTest() {
    @Test
    fun showsTheHubAndOpensMaintenance() {
        val sonarr = standIn("sonarr", ServerType.SONARR, "s1", "Shows")
        val torrents = ServerConfig("q1", ServerType.QBITTORRENT, "Torrents", servers.url("qbittorrent"), "", "admin", "adminadmin", "")
        val activity = startWith(listOf(sonarr, torrents)).get()
        openYouTab(activity)
        val host = sonarr.url.substringAfter("://").substringBefore('/')
        val hub = screenText(activity, "2 servers")
        for (text in listOf("ArrCtrl", host, "2 servers", "System health", "Profiles", "Statistics", "Maintenance", "About", "Support the app", "VERSION 1.17.0")) {
            assertTrue(hub, hub.contains(text))
        }
        // The Statistics row's icon is Material's BarChart: three bars standing on one baseline.
        assertEquals(listOf("M4,9h4v11h-4z", "M16,13h4v7h-4z", "M10,4h4v16h-4z").map { androidx.compose.ui.graphics.vector.PathParser().parsePathString(it).toNodes() },
            unnamed.ChartIcons.barChart.imageVector.root.map { (it as androidx.compose.ui.graphics.vector.VectorPath).pathData })
        click(activity, "Maintenance")
        val maintenance = screenText(activity, "sonarr_backup_v4.0.11.2680")
        assertTrue(maintenance, maintenance.contains("Back up now") && maintenance.contains("sonarr_backup_v4.0.11.2680"))
        // A delete Sonarr refuses says why; the backup row's Delete, then the dialog's: it goes from Sonarr and from the list.
        val key = servers.apiKey("sonarr")
        clickItem(activity, "Delete")
        screenText(activity, "Delete this backup?")
        refuseKey("sonarr")
        clickItem(activity, "Delete")
        assertTrue(waitUntil(activity) { ShadowToast.getTextOfLatestToast() == "HTTP 401" })
        acceptKey("sonarr", key)
        clickItem(activity, "Delete")
        screenText(activity, "Delete this backup?")
        clickItem(activity, "Delete")
        assertTrue(waitUntil(activity) { (servers.servers["sonarr"] as servers.SonarrServer).data.getAsJsonArray("backups").size() == 0 })
        assertTrue(waitUntil(activity) { !screenNow(activity).contains("sonarr_backup_v4") })
    }

    @Test
    fun healthShowsEachServersWarningsAndDisksOrThatItIsOffline() {
        val refused = ServerConfig("l1", ServerType.LIDARR, "Albums", servers.url("lidarr"), "wrong", "", "", "")
        val activity = startWith(listOf(standIn("sonarr", ServerType.SONARR, "s1", "Shows"), standIn("radarr", ServerType.RADARR, "r1", "Films"), refused)).get()
        openYouTab(activity)
        click(activity, "System health")
        val health = screenText(activity, "Indexers unavailable due to failures: NZBgeek")
        assertTrue(health, health.contains("Indexers unavailable due to failures: NZBgeek") && health.contains("Low disk space: Shows") && !health.contains("Low disk space: /"))
        // A server without problems says so, and one that refuses the key is offline beside the others.
        assertTrue(health, health.contains("Films\nNo problems found") && health.contains("Albums\nAlbums is offline\nHTTP 401"))
        // A warning stands apart from the plain lines ("No problems found", the disks), in the first commit's warning colour (a log's WARN line).
        assertEquals(unnamed.AppTheme.lightColors.scheme.primary, textColor(activity, "Indexers unavailable due to failures: NZBgeek"))
    }

    @Test
    fun profilesCreateACustomFormatAndSaveACutoffScore() {
        val activity = startWith(listOf(standIn("radarr", ServerType.RADARR, "r1", "Films"))).get()
        openYouTab(activity)
        click(activity, "Profiles")
        val profiles = screenText(activity, "1 quality allowed \u00b7 Upgrades until Bluray-1080p")
        assertTrue(profiles, profiles.contains("2 qualities allowed \u00b7 No upgrades"))
        val radarr = (servers.servers["radarr"] as servers.RadarrServer).data

        // A new format opens in the editor, and is sent once it has a condition with its value, as the servers ask.
        scrollToKey(activity, "formats:r1")
        type(activity, "New custom format", "HDR10")
        click(activity, "Create")
        scrollToKey(activity, "format:r1")
        click(activity, "Release Title")
        // A value the server refuses: its reason shows.
        type(activity, "Regular Expression", "0")
        click(activity, "Save")
        val refused = screenText(activity, "must not be empty")
        assertTrue(refused, refused.contains("'Value' must not be empty.") && !refused.contains("errorMessage"))
        assertEquals(unnamed.AppTheme.lightColors.scheme.error, textColor(activity, "'Value' must not be empty."))
        type(activity, "Regular Expression", "HDR10|HDR")
        click(activity, "Save")
        assertTrue(waitUntil(activity) { ShadowToast.getTextOfLatestToast() == "Custom format saved" })
        val created = radarr.getAsJsonArray("customFormats").last().asJsonObject
        assertEquals("HDR10", created["name"].asString)
        assertEquals("HDR10|HDR", created.getAsJsonArray("specifications")[0].asJsonObject.getAsJsonArray("fields")[0].asJsonObject["value"].asString)
        // Its row: the name and the count of its conditions.
        assertTrue(screenText(activity, "HDR10").contains("HDR10 1 condition \u00b7 Release Title"))

        // The first profile ("Any") opens with its qualities, and has its cutoff and minimum scores and upgrades edited and saved: the
        // server takes it back only with the new format in it, as it stands since the format was saved. It is at the list's top.
        screenNodes(activity).last { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }.config[SemanticsActions.ScrollToIndex].action!!.invoke(0)
        clickItem(activity, "Any")
        assertTrue(screenText(activity, "SDTV").contains("Bluray-1080p"))
        // Bluray-1080p made the cutoff by its radio button, SDTV left out by a tap on its name and allowed again by its switch: the rows just above the profile's fields.
        fun qualityControl(above: Int, name: String, property: SemanticsPropertyKey<*>): SemanticsNode {
            val list = screenNodes(activity).last { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }
            list.config[SemanticsActions.ScrollToIndex].action!!.invoke(list.config[SemanticsProperties.IndexForKey]("profile:r1") - above)
            assertTrue(waitUntil(activity) { screenNodes(activity).any { textOf(it) == name } })
            val row = screenNodes(activity).first { textOf(it) == name }.let { quality -> quality.parent!!.children.let { it.drop(it.indexOfFirst { c -> c.id == quality.id }) } }
            return row.first { property in it.config }
        }
        qualityControl(1, "Bluray-1080p", SemanticsProperties.Selected).config[SemanticsActions.OnClick].action!!.invoke()
        qualityControl(2, "SDTV", SemanticsActions.OnClick).config[SemanticsActions.OnClick].action!!.invoke()
        qualityControl(2, "SDTV", SemanticsProperties.ToggleableState).config[SemanticsActions.OnClick].action!!.invoke()
        scrollToKey(activity, "profile:r1")
        // Typed key by key: the field empties and takes a minus sign on the way to -50.
        for (text in listOf("", "-", "-5", "-50")) {
            type(activity, "Cutoff score", text)
            assertTrue(fieldValues(activity).toString(), waitUntil(activity) { text in fieldValues(activity) })
        }
        type(activity, "Minimum score", "10")
        assertTrue(fieldValues(activity).toString(), waitUntil(activity) { "10" in fieldValues(activity) })
        switchOf(activity, "Allow upgrades").config[SemanticsActions.OnClick].action!!.invoke()
        click(activity, "Save")
        assertTrue(waitUntil(activity) { radarr.getAsJsonArray("qualityProfiles")[0].asJsonObject["cutoffFormatScore"].asInt == -50 })
        assertEquals(10, radarr.getAsJsonArray("qualityProfiles")[0].asJsonObject["minFormatScore"].asInt)
        assertTrue(radarr.getAsJsonArray("qualityProfiles")[0].asJsonObject["upgradeAllowed"].asBoolean)
        assertEquals(7, radarr.getAsJsonArray("qualityProfiles")[0].asJsonObject["cutoff"].asInt)
        assertEquals(listOf(true, true), radarr.getAsJsonArray("qualityProfiles")[0].asJsonObject.getAsJsonArray("items").map { it.asJsonObject["allowed"].asBoolean })
        // The profile closes with a toast, and the list shows it as saved.
        assertTrue(waitUntil(activity) { ShadowToast.getTextOfLatestToast() == "Profile saved" })
        assertTrue(waitUntil(activity) { !screenNow(activity).contains("No upgrades") && !screenNow(activity).contains("Cutoff score") })
        // HD-1080p, which has a minimum upgrade step, saves a new one.
        screenNodes(activity).last { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }.config[SemanticsActions.ScrollToIndex].action!!.invoke(0)
        clickItem(activity, "HD-1080p")
        scrollToKey(activity, "profile:r1")
        type(activity, "Minimum upgrade step", "5")
        click(activity, "Save")
        assertTrue(waitUntil(activity) { radarr.getAsJsonArray("qualityProfiles")[1].asJsonObject["minUpgradeFormatScore"].asInt == 5 })
    }

    @Test
    fun customFormatIsRenamedAndGetsAConditionFromTheSchema() {
        val activity = startWith(listOf(standIn("radarr", ServerType.RADARR, "r1", "Films"))).get()
        openYouTab(activity)
        click(activity, "Profiles")
        // The formats' rows come below their title once they have loaded: scrolled to until the first shows.
        assertTrue(waitUntil(activity) { scrollToKey(activity, "formats:r1"); screenNow(activity).contains("x265") })
        clickItem(activity, "x265")
        scrollToKey(activity, "format:r1")
        type(activity, "Name", "HEVC")
        switchOf(activity, "Include when renaming").config[SemanticsActions.OnClick].action!!.invoke()
        click(activity, "Source")
        click(activity, "BLURAY")
        click(activity, "Save")
        assertTrue(waitUntil(activity) { ShadowToast.getTextOfLatestToast() == "Custom format saved" })
        assertTrue(screenText(activity, "HEVC").contains("HEVC 2 conditions \u00b7 x265, Source"))
        val format = (servers.servers["radarr"] as servers.RadarrServer).data.getAsJsonArray("customFormats")[0].asJsonObject
        val added = format.getAsJsonArray("specifications")[1].asJsonObject
        assertTrue(format.toString(), format["includeCustomFormatWhenRenaming"].asBoolean && added["implementation"].asString == "SourceSpecification" &&
            added.getAsJsonArray("fields")[0].asJsonObject["value"].asInt == 9)
    }

    @Test
    fun statisticsShowTheServersCounts() {
        val radarr = standIn("radarr", ServerType.RADARR, "r1", "Films")
        val sonarr = standIn("sonarr", ServerType.SONARR, "s1", "Shows")
        val torrents = ServerConfig("q1", ServerType.QBITTORRENT, "Torrents", servers.url("qbittorrent"), "", "admin", "adminadmin", "")
        // A server that refuses the key shows as offline beside the others.
        val refused = ServerConfig("l1", ServerType.LIDARR, "Albums", servers.url("lidarr"), "wrong", "", "", "")
        // One torrent left: it is counted in the singular.
        (servers.servers["qbittorrent"] as servers.QbittorrentServer).data.getAsJsonArray("torrents").remove(1)
        val activity = startWith(listOf(radarr, sonarr, torrents, refused, standIn("lidarr", ServerType.LIDARR, "l2", "Music"))).get()
        openYouTab(activity)
        click(activity, "Statistics")
        val stats = screenText(activity, "1 torrent")
        for (text in listOf("3 movies, 1 with files", "8.1 GB on disk", "2 series, 3 of ${if (severanceS02E02Aired()) 6 else 5} episodes with files", "20.0 GB free of 3.6 TB on Shows",
                "1 torrent, 9.0 GB", "849.7 GB free", "Albums is offline", "2 artists, 14 of 36 tracks with files", "460.0 MB on disk")) {
            assertTrue(stats, stats.contains(text))
        }
    }

    @Test
    fun maintenanceFiltersAndPagesTheLogsAndInstallsAnUpdate() {
        // The list's end keeps its loading row once entries logged meanwhile (below) leave it short of the total.
        stopInfiniteAnimations()
        val sonarr = standIn("sonarr", ServerType.SONARR, "s1", "Shows")
        val data = (servers.servers["sonarr"] as servers.SonarrServer).data
        // Sixty older records: the first page shows fifty records, the next page comes when its end shows.
        for (i in 0 until 60) {
            data.getAsJsonArray("logs").add(JsonParser.parseString(
                """{"id": ${100 + i}, "time": "2026-11-30T00:%02d:00Z", "level": "Info", "message": "Old entry $i"}""".format(i)))
        }
        val activity = startWith(listOf(sonarr)).get()
        openYouTab(activity)
        click(activity, "Maintenance")
        click(activity, "Logs")
        assertTrue(screenText(activity, "Starting Backup").contains("Indexers unavailable due to failures: NZBgeek"))
        // Three entries logged once the first page showed: the next page starts three entries later, repeating them.
        for (i in 0 until 3) data.getAsJsonArray("logs").add(JsonParser.parseString("""{"id": ${200 + i}, "time": "2099-01-01T00:0$i:00Z", "level": "Info", "message": "New entry $i"}"""))
        scrollToKey(activity, 114)
        scrollToKey(activity, 100)
        assertTrue(screenText(activity, "Old entry 0").contains("Old entry 0"))

        // Back to the list's top, where the level chips are.
        screenNodes(activity).last { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }.config[SemanticsActions.ScrollToIndex].action!!.invoke(0)
        click(activity, "Errors")
        assertTrue(waitUntil(activity) { screenNow(activity).let { it.contains("Unable to communicate with SABnzbd") && !it.contains("RSS Sync Completed") } })
        click(activity, "Unable to communicate with SABnzbd")
        assertTrue(screenText(activity, "System.Net.WebException").contains("Connection refused"))
        click(activity, "OK")

        click(activity, "Updates")
        assertTrue(screenText(activity, "Install 4.0.12.2823").contains("Search a whole season from the calendar"))
        // An install Sonarr refuses says why, and the install is offered again.
        val key = data["apiKey"].asString
        refuseKey("sonarr")
        click(activity, "Install 4.0.12.2823")
        click(activity, "OK")
        assertTrue(waitUntil(activity) { ShadowToast.getTextOfLatestToast() == "HTTP 401" && screenNow(activity).contains("Install 4.0.12.2823") })
        acceptKey("sonarr", key)
        click(activity, "Install 4.0.12.2823")
        click(activity, "OK")
        assertTrue(waitUntil(activity) { data["version"].asString == "4.0.12.2823" })
        assertTrue(screenText(activity, "Installing 4.0.12.2823").contains("Installing 4.0.12.2823"))
    }

    @Test
    fun maintenanceTellsHowADockerServerIsUpdated() {
        val sonarr = standIn("sonarr", ServerType.SONARR, "s1", "Shows")
        (servers.servers["sonarr"] as servers.SonarrServer).data.addProperty("isDocker", true)
        val activity = startWith(listOf(sonarr)).get()
        openYouTab(activity)
        click(activity, "Maintenance")
        click(activity, "Updates")
        val updates = screenText(activity, "Pull the new image")
        assertTrue(updates, updates.contains("Version 4.0.12.2823 is out. Pull the new image and recreate the container to update.") &&
            !updates.contains("Install 4.0.12.2823"))
    }

    @Test
    fun profilesShowARefusedLoad() {
        val radarr = standIn("radarr", ServerType.RADARR, "r1", "Films")
        refuseKey("radarr")
        val activity = startWith(listOf(radarr)).get()
        openYouTab(activity)
        click(activity, "Profiles")
        scrollToKey(activity, "formats:r1")
        val shown = screenText(activity, "Unauthorized")
        assertTrue(shown, shown.contains("Unauthorized") && !shown.contains("HD-1080p"))
    }

    @Test
    fun maintenanceShowsARefusedLoadOnEachPanel() {
        val sonarr = standIn("sonarr", ServerType.SONARR, "s1", "Shows")
        refuseKey("sonarr")
        val activity = startWith(listOf(sonarr)).get()
        openYouTab(activity)
        click(activity, "Maintenance")
        val backups = screenText(activity, "401")
        assertTrue(backups, backups.contains("Back up now") && !backups.contains("sonarr_backup"))
        click(activity, "Logs")
        assertTrue(waitUntil(activity) { screenNow(activity).let { it.contains("Errors") && it.contains("401") } })
        click(activity, "Updates")
        assertTrue(waitUntil(activity) { screenNow(activity).let { !it.contains("Errors") && it.contains("HTTP 401") && !it.contains("Install") } })
    }

    /** The colour the text node showing exactly the text is laid out in. */
    private fun textColor(activity: android.app.Activity, text: String): androidx.compose.ui.graphics.Color {
        val nodes = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) { nodes += node; node.children.forEach { walk(it) } }
        composeRoots(activity.window.decorView).forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        val results = mutableListOf<androidx.compose.ui.text.TextLayoutResult>()
        nodes.first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
            .config[SemanticsActions.GetTextLayoutResult].action!!.invoke(results)
        return results.single().layoutInput.style.color
    }

    /** The tab's label alone: a movie's or a text's "You" elsewhere is no tab. */
    private fun openYouTab(activity: android.app.Activity) {
        screenText(activity, "Movies")
        screenNodes(activity).first { textOf(it) == "You" && it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        screenText(activity, "System health")
    }
}
