/*
 * The Cleanuparr screen from the More tab, against the Cleanuparr stand-in: it shows the statistics of
 * the last hours and the clients' health; in the same list, Run now runs a job on the server, and the
 * job's row shows its last run afterwards (the Seeker has no Run now); the recent strikes and events follow. A server that can't be reached shows why;
 * one gone after the load makes Run now toast why, and the job shows no new run.
 */
package com.raldevex.arrctrl

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import unnamed.ServerConfig
import unnamed.ServerType

@RunWith(RobolectricTestRunner::class)
class CleanuparrTest : StandInTest() {
    private fun job(name: String) = servers.servers.getValue("cleanuparr").data.getAsJsonArray("jobs").map { it.asJsonObject }.single { it["name"].asString == name }

    @Test
    fun showsTheStatsAndRunsAJob() {
        // One event left of the seed's three: it is counted in the singular.
        servers.servers.getValue("cleanuparr").data.getAsJsonArray("events").apply { remove(2); remove(1) }
        // Names are the user's labels: a Radarr and a Sonarr may share one, and so may two qBittorrent clients; each keeps its health row.
        val health = servers.servers.getValue("cleanuparr").data.getAsJsonObject("health")
        health.getAsJsonArray("arrInstances").forEach { it.asJsonObject.addProperty("name", "Main") }
        health.getAsJsonArray("downloadClients").add(com.google.gson.JsonParser.parseString("""{"name": "qBittorrent", "type": "qBittorrent", "isHealthy": false, "errorMessage": "Disk full"}"""))
        // Cleanuparr asks for no key.
        val activity = startWith(listOf(ServerConfig("c1", ServerType.CLEANUPARR, "Cleaner", servers.url("cleanuparr"), "", "", "", ""))).get()
        click(activity, "More")
        clickItem(activity, "Cleanuparr")

        val overview = screenText(activity, "Last 24 hours")
        assertTrue(overview, overview.contains("1 event (1 Warning)") && overview.contains("2 strikes, 1 recovered") && overview.contains("14 job runs, 1 failed"))
        scrollToKey(activity, "healthqBittorrent#0")
        val rows = screenText(activity, "Main Sonarr")
        assertTrue(rows, rows.contains("qBittorrent · Healthy") && rows.contains("qBittorrent · Disk full") && rows.contains("Main Radarr · Healthy") && rows.contains("Main Sonarr · Connection refused"))

        scrollToKey(activity, "jobQueueCleaner")
        val jobs = screenText(activity, "DownloadCleaner")
        assertTrue(jobs, jobs.contains("QueueCleaner\nScheduled · Last run") && jobs.contains("DownloadCleaner\nScheduled · Next run"))
        assertTrue(jobs, screenNodes(activity).count { it.config.getOrNull(SemanticsActions.OnClick) != null && allText(it).contains("Run now") } == 2)

        clickItem(activity, "Run now")
        assertTrue(waitUntil(activity) { job("DownloadCleaner").has("previousRunTime") })
        assertTrue(job("DownloadCleaner").toString(), job("DownloadCleaner")["completedRuns"].asInt == 2)
        val after = screenText(activity, "DownloadCleaner\nScheduled · Last run")
        assertTrue(after, after.contains("DownloadCleaner\nScheduled · Last run"))

        // The recent strikes and the events, below the jobs.
        scrollToKey(activity, "strikes1")
        assertTrue(screenText(activity, "Dune.Part.Two.2024.1080p.WEB").contains("Dune.Part.Two.2024.1080p.WEB Stalled · "))
        scrollToKey(activity, "evente1")
        val events = screenText(activity, "Stalled download strike 1 for Dune Part Two")
        assertTrue(events, events.contains("Stalled download strike 1 for Dune Part Two StrikeCreated · Warning · "))
    }

    @Test
    fun aLoadThatFailsShowsItsError() {
        val closed = java.net.ServerSocket(0).use { it.localPort }
        val activity = startWith(listOf(ServerConfig("c1", ServerType.CLEANUPARR, "Cleaner", "http://127.0.0.1:$closed", "", "", "", ""))).get()
        click(activity, "More")
        clickItem(activity, "Cleanuparr")
        val shown = screenText(activity, "Connection refused")
        assertTrue(shown, shown.contains("Connection refused\nLast 24 hours") && !shown.contains("events"))
    }

    @Test
    fun aJobThatFailsToRunShowsWhy() {
        val activity = startWith(listOf(ServerConfig("c1", ServerType.CLEANUPARR, "Cleaner", servers.url("cleanuparr"), "", "", "", ""))).get()
        click(activity, "More")
        clickItem(activity, "Cleanuparr")
        scrollToKey(activity, "jobQueueCleaner")
        screenText(activity, "DownloadCleaner")
        // The server has gone away since the list loaded.
        servers.stop()
        clickItem(activity, "Run now")
        assertTrue(waitUntil(activity) { ShadowToast.getTextOfLatestToast() != null })
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("connect"))
        assertTrue(screenNow(activity).contains("DownloadCleaner\nScheduled · Next run"))
    }
}
