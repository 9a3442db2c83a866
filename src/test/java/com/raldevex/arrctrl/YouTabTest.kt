/*
 * The You tab as a user sees it with two servers saved (the Sonarr stand-in first, then a qBittorrent
 * one): the header names the app, the first server's host and the count, the tool rows and the
 * about section and footer show; the support button opens the app's store page (the intent Robolectric
 * records); tapping the maintenance row opens maintenance, which lists the Sonarr server's backups.
 */
package com.raldevex.arrctrl

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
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
        for (text in listOf("ArrCtrl", host, "2 servers", "System health", "Profiles", "Statistics", "Maintenance", "About", "App page", "Support the app", "VERSION 1.17.0")) {
            assertTrue(hub, hub.contains(text))
        }
        click(activity, "Support the app")
        val started = shadowOf(activity.application).nextStartedActivity
        assertEquals("market://details?id=com.raldevex.arrctrl", started.dataString)

        click(activity, "Maintenance")
        val maintenance = screenText(activity, "sonarr_backup_v4.0.11.2680")
        assertTrue(maintenance, maintenance.contains("Back up now") && maintenance.contains("sonarr_backup_v4.0.11.2680"))
    }

    @Test
    fun healthShowsAServersWarningAndLowDisk() {
        val activity = startWith(listOf(standIn("sonarr", ServerType.SONARR, "s1", "Shows"))).get()
        openYouTab(activity)
        click(activity, "System health")
        val health = screenText(activity, "Indexers unavailable due to failures: NZBgeek")
        assertTrue(health, health.contains("Low disk space: Shows") && !health.contains("Low disk space: /"))
    }

    @Test
    fun profilesSaveACutoffScoreAndCreateACustomFormat() {
        val activity = startWith(listOf(standIn("radarr", ServerType.RADARR, "r1", "Films"))).get()
        openYouTab(activity)
        click(activity, "Profiles")
        screenText(activity, "HD-1080p")
        val radarr = (servers.servers["radarr"] as servers.RadarrServer).data
        // The first profile ("Any") has its cutoff score edited and saved.
        type(activity, "Cutoff score", "50")
        click(activity, "Save")
        assertTrue(waitUntil(activity) { radarr.getAsJsonArray("qualityProfiles")[0].asJsonObject["cutoffFormatScore"].asInt == 50 })
        assertTrue(screenText(activity, "Profile saved").contains("Profile saved"))

        type(activity, "New custom format", "HDR10")
        click(activity, "Create")
        assertTrue(waitUntil(activity) { radarr.getAsJsonArray("customFormats").any { it.asJsonObject["name"].asString == "HDR10" } })
        assertTrue(screenText(activity, "HDR10").lines().contains("HDR10"))
    }

    /** The tab's label alone: a movie's or a text's "You" elsewhere is no tab. */
    private fun openYouTab(activity: android.app.Activity) {
        screenText(activity, "Movies")
        screenNodes(activity).first { textOf(it) == "You" && it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        screenText(activity, "System health")
    }
}
