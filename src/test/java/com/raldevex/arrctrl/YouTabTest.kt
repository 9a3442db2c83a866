/*
 * The You tab as a user sees it with two servers saved (the Sonarr stand-in first, then a qBittorrent
 * one): the header names the app, the first server's host and the count, the tool rows and the
 * footer show; tapping the maintenance row opens maintenance, which lists the Sonarr server's
 * backups.
 */
package com.raldevex.arrctrl

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import servers.StandInServers
import unnamed.CompositionLocalFactoryKt
import unnamed.ServerConfig
import unnamed.ServerType

@RunWith(RobolectricTestRunner::class)
class YouTabTest {
    @Before
    fun freshStart() = clearStoredData()

    @After
    fun close() = closeActivities()

    @Test
    fun showsTheHubAndOpensMaintenance() {
        val servers = StandInServers.start()
        try {
            val activity = mainActivity().setup().get()
            val repository = CompositionLocalFactoryKt.containerOf(activity).serverRepository
            val sonarr = servers.url("sonarr")
            runBlocking {
                repository.saveServer(ServerConfig("s1", ServerType.SONARR, "Shows", sonarr, servers.apiKey("sonarr"), "", "", ""))
                repository.saveServer(ServerConfig("q1", ServerType.QBITTORRENT, "Torrents", servers.url("qbittorrent"), "", "admin", "adminadmin", ""))
            }
            screenText(activity, "Movies")
            // The tab's label alone: a movie's or a text's "You" elsewhere is no tab.
            screenNodes(activity).first { textOf(it) == "You" && it.config.getOrNull(SemanticsActions.OnClick) != null }
                .config[SemanticsActions.OnClick].action!!.invoke()
            val host = sonarr.substringAfter("://").substringBefore('/')
            val hub = screenText(activity, "2 servers")
            for (text in listOf("ArrCtrl", host, "2 servers", "System health", "Profiles", "Statistics", "Maintenance", "Support the app", "VERSION 1.17.0")) {
                assertTrue(hub, hub.contains(text))
            }

            click(activity, "Maintenance")
            val maintenance = screenText(activity, "sonarr_backup_v4.0.11.2680")
            assertTrue(maintenance, maintenance.contains("Back up now") && maintenance.contains("sonarr_backup_v4.0.11.2680"))
        } finally {
            servers.stop()
        }
    }
}
