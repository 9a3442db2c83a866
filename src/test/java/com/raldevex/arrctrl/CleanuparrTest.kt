/*
 * The Cleanuparr screen from the More tab, against the Cleanuparr stand-in: it shows the statistics of
 * the last hours and the clients' health; on the jobs tab, Run now runs a job on the server, and the
 * job's row shows its last run afterwards (the Seeker has no Run now).
 */
package com.raldevex.arrctrl

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ServerConfig
import unnamed.ServerType

@RunWith(RobolectricTestRunner::class)
class CleanuparrTest : StandInTest() {
    private fun job(name: String) = servers.servers.getValue("cleanuparr").data.getAsJsonArray("jobs").map { it.asJsonObject }.single { it["name"].asString == name }

    @Test
    fun showsTheStatsAndRunsAJob() {
        // Cleanuparr asks for no key.
        val activity = startWith(listOf(ServerConfig("c1", ServerType.CLEANUPARR, "Cleaner", servers.url("cleanuparr"), "", "", "", ""))).get()
        click(activity, "More")
        clickItem(activity, "Cleanuparr")

        val overview = screenText(activity, "Last 24 hours")
        assertTrue(overview, overview.contains("3 events") && overview.contains("2 strikes, 1 recovered") && overview.contains("13 job runs, 1 failed"))
        assertTrue(overview, overview.contains("qBittorrent · Healthy"))

        click(activity, "Jobs")
        val jobs = screenText(activity, "DownloadCleaner")
        assertTrue(jobs, jobs.contains("QueueCleaner Scheduled · Last run") && jobs.contains("DownloadCleaner Scheduled · Next run"))
        assertTrue(jobs, screenNodes(activity).count { it.config.getOrNull(SemanticsActions.OnClick) != null && allText(it).contains("Run now") } == 2)

        clickItem(activity, "Run now")
        assertTrue(waitUntil(activity) { job("DownloadCleaner").has("previousRunTime") })
        assertTrue(job("DownloadCleaner").toString(), job("DownloadCleaner")["completedRuns"].asInt == 2)
        val after = screenText(activity, "DownloadCleaner Scheduled · Last run")
        assertTrue(after, after.contains("DownloadCleaner Scheduled · Last run"))
    }
}
