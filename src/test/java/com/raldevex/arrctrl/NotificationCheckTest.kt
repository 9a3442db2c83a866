/*
 * The background check as the app runs it on WorkManager (its test driver stands in for the device's
 * scheduler): with notifications on, the periodic check is scheduled; a grab recorded on the Radarr
 * stand-in after the last check posts a "Grabbed" notification, whose tap opens the movie (a grab while the
 * "Grabbed" kind is off, or on a muted Sonarr server, is not told). A push
 * (UnifiedPush's broadcasts to PushReceiver, as the distributor app sends them) stores the endpoint,
 * and its message runs the check. The ongoing notification lists qBittorrent's active torrent, and a torrent
 * that finished since the last check is told once. A server refused at its first check tells none of its older events once it answers; one that starts refusing is told once as offline, and
 * the tap opens system health; a grab is told once while the server's queue fails; a torrent client that came back is told again when it goes offline once more. With a PIN set, a grab is told while the app is locked, and
 * nothing (no server offline) before the PIN first opens the servers' secrets. A series' import (whose tap opens the series), failed download, entry needing attention and
 * health issue are each told on their channel, and more than four grabs in one summary. An app started again goes by
 * the stored settings while it loads them.
 */
package com.raldevex.arrctrl

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import unnamed.AppSettings
import unnamed.IntentLauncher
import unnamed.LockDialogs
import unnamed.NotifyKind
import unnamed.ServerType

@RunWith(RobolectricTestRunner::class)
class NotificationCheckTest : StandInTest() {
    private val app: ArrCtrlApp get() = ApplicationProvider.getApplicationContext()

    @Before
    fun workManager() {
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    /** Notifications switched on (as the settings screen stores it): the app schedules the periodic check. */
    private fun turnOn(ongoing: Boolean = false, muted: LinkedHashSet<String> = linkedSetOf(), events: List<NotifyKind>? = null) {
        container.settings.fourth.update { old ->
            AppSettings.copy(old as AppSettings, null, false, false, null, false, false, null, false, false, null, false, null, 0,
                true, 0, events?.mapTo(LinkedHashSet()) { it.name }, muted, ongoing, false, null, null, false, false,
                0x7FFFFF and (if (events == null) 0x32000 else 0x3A000).inv())
        }
        waitFor { work("arrctrl-check").any { it.state == WorkInfo.State.ENQUEUED } && (!ongoing || work("arrctrl-ongoing").any { !it.state.isFinished }) }
    }

    private fun work(name: String): List<WorkInfo> = WorkManager.getInstance(app).getWorkInfosForUniqueWork(name).get()

    private fun waitFor(done: () -> Boolean) {
        repeat(200) {
            ShadowLooper.idleMainLooper()
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError("did not happen")
    }

    /** "Check now", as the settings screen's row runs it; its work is let run and waited for. */
    private fun checkNow() {
        IntentLauncher(3.toByte()).also { it.context = app }.invoke()
        runQueuedCheck()
    }

    private fun runQueuedCheck() {
        val id = work("arrctrl-check-now").single { !it.state.isFinished }.id
        WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(id)
        waitFor { WorkManager.getInstance(app).getWorkInfoById(id).get()!!.state.isFinished }
    }

    /** The one notification posted has this title, and the next check tells it no more. */
    private fun assertToldOnce(title: String) {
        val manager = app.getSystemService(NotificationManager::class.java)!!
        assertEquals(title, shadowOf(shadowOf(manager).allNotifications.single()).contentTitle)
        manager.cancelAll()
        checkNow()
        assertEquals(0, shadowOf(manager).allNotifications.size)
    }

    private fun grab(guid: String, indexerId: Int, kind: String = "radarr") {
        val body = """{"guid":"$guid","indexerId":$indexerId}""".toRequestBody("application/json".toMediaType())
        val request = Request.Builder().url(servers.url(kind) + "/api/v3/release").header("X-Api-Key", servers.apiKey(kind)).post(body).build()
        OkHttpClient().newCall(request).execute().use { assertTrue(it.isSuccessful) }
    }

    @Test
    fun grabPostsANotificationThatOpensTheMovie() {
        runBlocking { container.serverRepository.storeServers(listOf(standIn("radarr", ServerType.RADARR, "r1", "Radarr"), standIn("sonarr", ServerType.SONARR, "s1", "Sonarr"))) }
        turnOn(muted = linkedSetOf("s1"), events = NotifyKind.entries - NotifyKind.GRABBED)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // The first check of a server only records what it has seen.
        checkNow()
        assertEquals(0, notifications.allNotifications.size)
        // With the "Grabbed" kind off a grab is not told; on again, the next one is, but not the muted server's.
        grab("https://indexer.example/release/5003", 2)
        checkNow()
        assertEquals(0, notifications.allNotifications.size)

        turnOn(muted = linkedSetOf("s1"), events = NotifyKind.entries)
        grab("https://indexer.example/release/5001", 2)
        grab("https://indexer.example/release/6001", 2, "sonarr")
        checkNow()
        val posted = notifications.allNotifications.single()
        assertEquals("Grabbed: Dune: Part Two \u00b7 2024", shadowOf(posted).contentTitle)

        val tap = shadowOf(posted.contentIntent).savedIntent
        val activity = mainActivity(tap).setup().get()
        assertTrue(screenText(activity, "Interactive search").contains("Dune: Part Two"))
    }

    @Test
    fun aServerThatStartsRefusingIsToldOnceAsOffline() {
        runBlocking { container.serverRepository.storeServers(listOf(standIn("radarr", ServerType.RADARR, "r1", "Radarr"))) }
        turnOn()
        // Refused at its first check, the server's older history and disks are not told once it answers
        val key = servers.apiKey("radarr")
        refuseKey("radarr")
        checkNow()
        acceptKey("radarr", key)
        checkNow()
        val manager = app.getSystemService(NotificationManager::class.java)!!
        assertEquals(0, shadowOf(manager).allNotifications.size)
        refuseKey("radarr")
        checkNow()
        val posted = shadowOf(manager).allNotifications.single()
        assertEquals("Radarr is offline", shadowOf(posted).contentTitle)
        manager.cancelAll()
        checkNow()
        assertEquals(0, shadowOf(manager).allNotifications.size)
        val activity = mainActivity(shadowOf(posted.contentIntent).savedIntent).setup().get()
        assertTrue(screenText(activity, "System health").contains("Radarr is offline"))
    }

    @Test
    fun aGrabIsToldOnceWhileTheServersQueueFails() {
        runBlocking { container.serverRepository.storeServers(listOf(standIn("radarr", ServerType.RADARR, "r1", "Radarr"))) }
        turnOn()
        checkNow()
        grab("https://indexer.example/release/5001", 2)
        // An entry the stand-in can't read makes its queue answer 500, while its history still loads.
        servers.servers.getValue("radarr").data.getAsJsonArray("queue").add(1)
        checkNow()
        assertToldOnce("Grabbed: Dune: Part Two \u00b7 2024")
    }

    @Test
    fun withAPinAGrabIsToldWhileTheAppIsLockedAndNothingBeforeThePinOpensTheSecrets() {
        runBlocking {
            container.serverRepository.storeServers(listOf(standIn("radarr", ServerType.RADARR, "r1", "Radarr")))
            LockDialogs.setPin(container, "246810")
        }
        turnOn()
        checkNow()
        // The app leaves the screen: the lock screen goes up (AppLifecycleObserver).
        val vault = container.lockVault
        vault.close()
        grab("https://indexer.example/release/5001", 2)
        checkNow()
        assertToldOnce("Grabbed: Dune: Part Two \u00b7 2024")
        // As after a restart before the PIN is given: the vault has no key, and the servers' secrets read empty.
        val key = vault.key
        vault.key = null
        checkNow()
        assertEquals(0, shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.size)
        vault.key = key
        runBlocking { LockDialogs.turnOff(container) }
    }

    @Test
    fun aTorrentClientThatCameBackIsToldAgainWhenItGoesOffline() {
        runBlocking { container.serverRepository.storeServers(listOf(standIn("qbittorrent", ServerType.QBITTORRENT, "q1", "qBittorrent"))) }
        turnOn()
        checkNow()
        val key = servers.apiKey("qbittorrent")
        val manager = app.getSystemService(NotificationManager::class.java)!!
        repeat(2) {
            refuseKey("qbittorrent")
            checkNow()
            assertEquals("qBittorrent is offline", shadowOf(shadowOf(manager).allNotifications.single()).contentTitle)
            manager.cancelAll()
            acceptKey("qbittorrent", key)
            checkNow()
        }
    }

    @Test
    fun aSeriesImportFailureAttentionAndHealthIssueAreToldOnTheirChannelsAndManyGrabsInOne() {
        runBlocking { container.serverRepository.storeServers(listOf(standIn("sonarr", ServerType.SONARR, "s1", "Sonarr"))) }
        turnOn()
        checkNow()
        val sonarr = servers.servers.getValue("sonarr").data
        fun event(id: Int, type: String, source: String, date: String, data: String = "{}") = com.google.gson.JsonParser.parseString(
            """{"id":$id,"seriesId":1,"episodeId":201,"eventType":"$type","sourceTitle":"$source","date":"$date",
               "quality":{"quality":{"name":"WEBDL-1080p"}},"data":$data}""")
        sonarr.getAsJsonArray("history").add(event(5003, "downloadFolderImported", "Severance.S02E01.1080p", "2024-02-01T10:00:00Z"))
        sonarr.getAsJsonArray("history").add(event(5004, "downloadFailed", "Severance.S02E01.720p", "2024-02-01T11:00:00Z", """{"message":"Unpacking failed"}"""))
        sonarr.getAsJsonArray("queue").add(com.google.gson.JsonParser.parseString("""{"id":2,"seriesId":1,"episodeId":201,"title":"Severance.S02E01.2160p",
            "downloadId":"ABC","size":100,"sizeleft":0,"status":"completed","trackedDownloadStatus":"warning","trackedDownloadState":"importPending",
            "statusMessages":[{"title":"Severance.S02E01.2160p","messages":["No files found are eligible for import"]}]}"""))
        sonarr.getAsJsonArray("health").add(com.google.gson.JsonParser.parseString("""{"source":"DownloadClientCheck","type":"error","message":"Unable to reach the client"}"""))
        checkNow()
        val manager = app.getSystemService(NotificationManager::class.java)!!
        val told = shadowOf(manager).allNotifications.associate { it.channelId to shadowOf(it) }
        assertEquals("Imported: Severance \u00b7 S02E01 \u00b7 Hello, Ms. Cobel", told["arrctrl_imported"]?.contentTitle)
        assertEquals("Unpacking failed \u00b7 Severance.S02E01.720p \u00b7 WEBDL-1080p \u00b7 Sonarr", told["arrctrl_failed"]?.contentText)
        assertEquals("No files found are eligible for import \u00b7 Sonarr", told["arrctrl_attention"]?.contentText)
        assertEquals("Health issue on Sonarr", told["arrctrl_health"]?.contentTitle)
        val imported = shadowOf(manager).allNotifications.single { it.channelId == "arrctrl_imported" }
        assertEquals("series/s1/1", shadowOf(imported.contentIntent).savedIntent.getStringExtra("com.raldevex.arrctrl.OPEN"))

        // More than four of a kind come as one summary.
        manager.cancelAll()
        for (n in 0 until 5) sonarr.getAsJsonArray("history").add(event(6000 + n, "grabbed", "Severance.S02E01.R$n", "2024-03-01T10:0$n:00Z"))
        checkNow()
        assertEquals("Grabbed (5)", shadowOf(shadowOf(manager).allNotifications.single()).contentTitle)
    }

    @Test
    fun aTorrentThatFinishedSinceTheLastCheckIsToldOnce() {
        runBlocking { container.serverRepository.storeServers(listOf(standIn("qbittorrent", ServerType.QBITTORRENT, "q1", "qBittorrent"))) }
        turnOn()
        checkNow()
        val torrent = servers.servers.getValue("qbittorrent").data.getAsJsonArray("torrents")[0].asJsonObject
        torrent.addProperty("progress", 1.0)
        torrent.addProperty("state", "uploading")
        checkNow()
        assertToldOnce("Torrent done: Dune.Part.Two.2024.1080p.WEB-DL")
    }

    @Test
    fun pushMessageRunsTheCheck() {
        runBlocking { container.serverRepository.storeServers(listOf(standIn("radarr", ServerType.RADARR, "r1", "Radarr"))) }
        turnOn()
        checkNow()
        app.getSharedPreferences("unifiedpush", 0).edit().putString("token", "token-1").commit()
        fun push(action: String, vararg extras: Pair<String, String>) {
            val intent = Intent("org.unifiedpush.android.connector.$action").setPackage(app.packageName).putExtra("token", "token-1")
            extras.forEach { (key, value) -> intent.putExtra(key, value) }
            app.sendBroadcast(intent)
            ShadowLooper.idleMainLooper()
        }
        push("NEW_ENDPOINT", "endpoint" to "https://push.example/up-abc")
        waitFor { (container.settings.loadSettings() as AppSettings).pushEndpoint == "https://push.example/up-abc" }

        grab("https://indexer.example/release/5001", 2)
        push("MESSAGE", "id" to "m1")
        runQueuedCheck()
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Grabbed: Dune: Part Two \u00b7 2024", shadowOf(posted).contentTitle)
        // ntfy finds and binds the service that raises the app before it delivers, by the connector's action
        val raise = Intent("org.unifiedpush.android.connector.RAISE_TO_FOREGROUND").setPackage(app.packageName)
        assertEquals(listOf("com.raldevex.arrctrl.data.notify.RaiseToForegroundService"), app.packageManager.queryIntentServices(raise, 0).map { it.serviceInfo.name })
    }

    /** A notification's tap starting the app opens the movie also when the saved servers arrive after the first screen. */
    @Test
    fun aTapThatStartsTheAppOpensTheMovieOnceTheServersAreLoaded() {
        val radarr = standIn("radarr", ServerType.RADARR, "r1", "Radarr")
        runBlocking { container.serverRepository.storeServers(listOf(radarr)) }
        waitFor { container.serverRepository.lastToken?.contains("r1") == true }
        Thread.sleep(500)
        // As in a new process, whose repository has not read the stored servers yet.
        container.serverRepository.serversFlow.value = emptyList<Any>()
        container.serverRepository.loadingFlow.value = false
        container.serverRepository.lastToken = null
        val activity = mainActivity(Intent().putExtra("com.raldevex.arrctrl.OPEN", "movie/r1/2")).setup().get()
        val started = System.currentTimeMillis()
        waitUntil(activity) { System.currentTimeMillis() - started > 1_000 }
        runBlocking { container.serverRepository.storeServers(listOf(radarr, standIn("sonarr", ServerType.SONARR, "s1", "Sonarr"))) }
        assertTrue(screenText(activity, "Interactive search").contains("Dune: Part Two"))
    }

    /**
     * The app started again (by the scheduler or a push) loads its settings in the background: here a second
     * ArrCtrlApp over the same files, with a new database provider, whose table read waits a second. Meanwhile
     * the check reads the stored settings, a push's new endpoint (PushReceiver's CoroutineTask) keeps them, and
     * the start leaves the scheduled check as it is.
     */
    @Test
    fun aRestartedAppGoesByTheStoredSettingsWhileTheyLoad() {
        turnOn()
        val scheduled = work("arrctrl-check").single { !it.state.isFinished }.id
        unnamed.DatabaseProvider::class.java.getDeclaredField("provider").apply { isAccessible = true }.set(null, null)
        val dao = (unnamed.DatabaseProvider.get(app).instance as unnamed.AppDatabase).settingsDao()
        val held = java.util.concurrent.CountDownLatch(1)
        kotlin.concurrent.thread { synchronized(dao) { held.countDown(); Thread.sleep(1_000) } }
        held.await()
        val restarted = ArrCtrlApp()
        android.content.ContextWrapper::class.java.getDeclaredMethod("attachBaseContext", android.content.Context::class.java)
            .apply { isAccessible = true }.invoke(restarted, app.baseContext)
        restarted.onCreate()
        val push = kotlin.concurrent.thread { runBlocking { unnamed.CoroutineTask("https://push.example/up-new", null, 9.toByte()).invoke(restarted.container) } }
        assertTrue(restarted.container.settings.loadSettings().notifyEnabled)
        push.join()
        val stored = restarted.container.settings.loadSettings()
        assertTrue(stored.notifyEnabled && stored.pushEndpoint == "https://push.example/up-new")
        assertEquals(listOf(scheduled), work("arrctrl-check").filter { !it.state.isFinished }.map { it.id })
    }

    @Test
    fun ongoingNotificationListsTheActiveTorrent() {
        runBlocking { container.serverRepository.storeServers(listOf(standIn("qbittorrent", ServerType.QBITTORRENT, "q1", "qBittorrent"))) }
        turnOn(ongoing = true)
        val first = work("arrctrl-ongoing").single { !it.state.isFinished }.id
        WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(first)
        waitFor { WorkManager.getInstance(app).getWorkInfoById(first).get()!!.state.isFinished }
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(1)
        assertEquals("1 download running", shadowOf(shown).contentTitle)
        assertTrue(shadowOf(shown).contentText.toString(), shadowOf(shown).contentText.startsWith("Dune.Part.Two.2024.1080p.WEB-DL \u00b7 42.0%"))
        // The next run is queued a minute later.
        assertTrue(work("arrctrl-ongoing").any { it.state == WorkInfo.State.ENQUEUED && it.id != first })
    }
}
