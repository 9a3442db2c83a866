/*
 * The lasting notification (id 1) OngoingWorker renders each minute: the active downloads of the
 * servers that are not muted, qBittorrent's downloading torrents and the *arr queues' downloading
 * entries, one line each with its progress. apply posts it and says whether it shows; with nothing
 * downloading, no key for the servers' secrets, or when the app may not post, it removes it and says no, which ends the worker's
 * chain until the next check re-arms it. The first commit calls apply but does not hold it.
 */
package com.raldevex.arrctrl.data.notify

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Process
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.raldevex.arrctrl.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import unnamed.AppContainer
import unnamed.AppSettings
import unnamed.ArrQueueApi
import unnamed.ServerConfig
import unnamed.TorrentStatus
import unnamed.TorrentSyncState
import unnamed.UiSupport
import unnamed.appContainer
import unnamed.pendingIntent
import unnamed.publicVersion
import unnamed.qbitClient
import unnamed.sync
import unnamed.torrents

object OngoingNotification {
    const val ID = 1
    const val CHANNEL = "arrctrl_ongoing"

    suspend fun apply(context: Context, settings: AppSettings): Boolean {
        val container = context.appContainer()
        // Without the vault's key the servers' secrets read empty: no server is asked (a torrent client would
        // count the failed logins), and the notification is removed.
        val servers = if (!container.lockVault.isOpen()) emptyList() else container.serverRepository.loadServers().filter { it.id !in settings.notifyMuted }
        val lines = coroutineScope { servers.map { server -> async { activeDownloads(container, server) } }.awaitAll().flatten() }
        val manager = NotificationManagerCompat.from(context)
        if (lines.isEmpty() ||
            (Build.VERSION.SDK_INT >= 33 && context.checkPermission(Manifest.permission.POST_NOTIFICATIONS, Process.myPid(), Process.myUid()) != PackageManager.PERMISSION_GRANTED) ||
            !manager.areNotificationsEnabled()) {
            manager.cancel(ID)
            return false
        }
        if (Build.VERSION.SDK_INT >= 26) {
            context.getSystemService(NotificationManager::class.java)?.createNotificationChannel(
                NotificationChannel(CHANNEL, context.getString(R.string.notify_ongoing), NotificationManager.IMPORTANCE_LOW))
        }
        val title = context.resources.getQuantityString(R.plurals.notify_ongoing_title, lines.size, lines.size)
        val style = NotificationCompat.InboxStyle().setBigContentTitle(title)
        for (line in lines.take(7)) style.addLine(line)
        val notification = NotificationCompat.Builder(context, CHANNEL)
            .setSmallIcon(R.drawable.ic_stat_arrctrl)
            .setContentTitle(title)
            .setContentText(lines.joinToString(", "))
            .setStyle(style)
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .setSilent(true)
            .setContentIntent(pendingIntent(context, "activity", ID))
            .setPublicVersion(publicVersion(context, CHANNEL, title))
            .build()
        manager.notify(ID, notification)
        return true
    }

    /** One line per active download of a server; an unreachable server adds none. */
    private suspend fun activeDownloads(container: AppContainer, server: ServerConfig): List<String> = try {
        when (server.type.ordinal) {
            0, 1, 2 -> ArrQueueApi().also { it.instance = server; it.clientProvider = container.httpFactory }.getQueue()
                .filter { it.isActive() }
                .map { line(listOfNotNull(it.title, it.subtitle).joinToString(" \u00b7 "), it.progress()) }
            3 -> {
                val client = container.qbitClient(server)
                val state = TorrentSyncState()
                client.sync(state)
                client.torrents(state).filter { it.status() == TorrentStatus.DOWNLOADING }
                    .map { line(it.name, it.progress) + " \u00b7 " + UiSupport.formatSpeed(it.dlSpeed) }
            }
            else -> emptyList()
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        emptyList()
    }

    private fun line(name: String, progress: Double): String = "$name \u00b7 ${UiSupport.formatPercent(progress)}"
}
