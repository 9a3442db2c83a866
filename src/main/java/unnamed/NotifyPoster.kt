/*
 * Checks every configured server for new events and posts Android notifications for them. Each
 * server's last known state is kept as a NotifyChecker.Seen in seenStore. checkAndNotify records
 * the check time and drops state for servers that no longer exist. It then gathers health results,
 * runs checkHealth for each unmuted server in parallel, keeps only the enabled kinds and posts
 * them. checkHealth reads the stored Seen through load, compares it with current health, history,
 * queue or torrent data, and writes it back through store. On the first check of a server it
 * reports nothing.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Process
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.raldevex.arrctrl.R
import com.raldevex.arrctrl.data.notify.`NotifyChecker$Seen`
import java.util.concurrent.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class NotifyPoster(private val container: AppContainer) {
    private val prefs = container.context.getSharedPreferences("notify_state", android.content.Context.MODE_PRIVATE)
    private val seenStore = container.seenStore

    companion object {}

    suspend fun checkAndNotify(): List<NotifyItem> {
        val settings = container.settings.loadSettings()
        // The check time is written before the enabled test, so it is recorded even when
        // notifications are turned off.
        prefs.edit().putLong("last_check", System.currentTimeMillis()).apply()
        // Without the vault's key (a lock set up and not yet opened since the process started) the
        // servers' secrets read empty, so their calls would fail and tell them offline.
        if (!settings.notifyEnabled || !container.lockVault.isOpen()) return emptyList()
        val servers = container.serverRepository.loadServers()
        val valid = servers.map { it.id }.toSet()
        // Forget stored state of servers that no longer exist
        val key = try { seenStore.keyHolder.currentKey() } catch (e: Exception) { null }
        synchronized(seenStore.lock) {
            // retainAll returns true only when an entry was removed, so the store is persisted
            // only when something changed.
            if (seenStore.entries(key).keys.retainAll(valid)) seenStore.persist(key)
        }
        val active = servers.filter { it.id !in settings.notifyMuted }
        val aria2GID = active.filter { it.type != ServerType.QBITTORRENT }
        // Only the servers that are not QBITTORRENT are passed to checkTorrentCompletions. A
        // server with no result gets null health and skips the health and disk section of
        // checkHealth.
        val healths = coroutineScope { checkTorrentCompletions(container, aria2GID) }
        val healthByServer = healths.associateBy { it.server.id }
        val items = coroutineScope {
            active.map { server -> async { checkHealth(server, settings, healthByServer[server.id]) } }.awaitAll().flatten()
        }
        // Event names that match no NotifyKind are dropped. A kind left out of the set is never
        // shown, but its state is still saved by checkHealth.
        val events = settings.notifyEvents.mapNotNull { name -> NotifyKind.entries.firstOrNull { it.name == name } }.toSet()
        val wanted = items.filter { it.kind in events }
        val ctx = container.context
        // The wanted list is returned even when nothing can be posted, whether because there are
        // no items, no permission or notifications are turned off.
        if (wanted.isEmpty() ||
            (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                ctx.checkPermission(Manifest.permission.POST_NOTIFICATIONS, Process.myPid(), Process.myUid()) != PackageManager.PERMISSION_GRANTED) ||
            !NotificationManagerCompat.from(ctx).areNotificationsEnabled() ) return wanted
        ensureChannels(ctx)
        val nm = NotificationManagerCompat.from(ctx)
        val byKind = wanted.groupBy { it.kind }
        for ((kind, list ) in byKind ) {
            // More than four items of one kind are merged into a single summary. For example, 10
            // DISK items show the first 7 as lines plus a summary text for the other 3.
            if (list.size > 4) {
                // A summary's id depends only on its kind, so each new summary replaces the
                // previous one for that kind.
                val id = "summary:${kind.name}".hashCode()
                val style = NotificationCompat.InboxStyle()
                for (item in list.take(7)) style.addLine(item.title)
                if (list.size > 7) style.setSummaryText(ctx.getString(com.raldevex.arrctrl.R.string.notify_and_more, list.size - 7))
                val title = ctx.getString(com.raldevex.arrctrl.R.string.notify_summary_title, ctx.getString(kind.label), list.size)
                val notification = NotificationCompat.Builder(ctx, kind.channel())
                    .setSmallIcon(R.drawable.ic_stat_arrctrl)
                    .setContentTitle(title)
                    .setContentText(list.joinToString(", ") { it.title })
                    .setStyle(style.setBigContentTitle(title))
                    .setContentIntent(pendingIntent(ctx, if (
                        kind == NotifyKind.HEALTH || kind == NotifyKind.DISK || kind == NotifyKind.OFFLINE) "health" else "activity"
                        , id))
                    .setPublicVersion(publicVersion(ctx, kind.channel(), title))
                    .setAutoCancel(true)
                    .build()
                // runCatching stops one failed post from ending the loop.
                runCatching { nm.notify(id, notification) }
            }
            else for (item in list ) {
                // The id is built from the kind and the item id, so a repeated event updates the
                // same notification.
                val id = "${item.kind.name}:${item.id}".hashCode()
                val notification = NotificationCompat.Builder(ctx, kind.channel())
                    .setSmallIcon(R.drawable.ic_stat_arrctrl)
                    .setContentTitle(item.title)
                    .setContentText(item.text)
                    .setStyle(NotificationCompat.BigTextStyle().bigText(item.text))
                    .setContentIntent(pendingIntent(ctx, item.target, id))
                    .setPublicVersion(publicVersion(ctx, kind.channel(), ctx.getString(kind.label)))
                    .setAutoCancel(true)
                    .build()
                runCatching { nm.notify(id, notification) }
            }
        }
        return wanted
    }

    suspend fun checkHealth(server: ServerConfig, settings: AppSettings, health: ServerHealth?): List<NotifyItem> {
        val stored = load(server.id)
        // No stored state means this is the first check; state is still gathered and stored, but
        // no items are returned.
        val first = stored == null
        var seen = stored ?: `NotifyChecker$Seen`()
        val out = mutableListOf<NotifyItem> ()
        if (health != null) {
            val err = health.error
            val offline = err != null
            // OFFLINE is reported only when the server goes from online to offline.
            if (err != null && !seen.offline) out += NotifyItem(NotifyKind.OFFLINE, server.id, ctx.getString(R.string.notify_offline_title, server.name), ErrorText.describe(ctx, err, server.type), "health")
            seen = seen.copy(offline = offline)
            if (!offline) {
                // NOTICE entries are ignored. Each entry is keyed as "source|message", with a null
                // source written as empty, and duplicate keys keep the last entry.
                val m = health.entries.filter { it.kind != HealthKind.NOTICE }.associateBy { "${it.source ?: ""}|${it.message}" }
                // Only keys missing from the last check are reported. Because seen.health is
                // replaced with the current keys, an issue that clears and later returns is
                // reported again.
                for ((k, e) in m.filterKeys { it !in seen.health }) out += NotifyItem(NotifyKind.HEALTH, "${server.id}|${e.message}", ctx.getString(R.string.notify_health_title, server.name), e.message, "health")
                // An example: with diskWarnPercent 10, a disk at 8% free is flagged. A disk whose
                // total is 0 is skipped, which avoids a meaningless ratio.
                val low = health.disks.filter { it.total > 0 && it.freeRatio() * 100 < settings.diskWarnPercent }
                for (d in low.filter { it.path !in seen.lowDisks }) out += NotifyItem(NotifyKind.DISK, "${server.id}|${d.path}", ctx.getString(R.string.notify_disk_title, d.label ?: d.path), ctx.getString(R.string.notify_disk_text, formatBytes(d.free), formatBytes(d.total), server.name), "health")
                // While a server is offline, the health and lowDisks sets keep their earlier
                // values.
                seen = seen.copy(health = m.keys, lowDisks = low.map { it.path }.toSet())
            }
        }
        try {
            // Branches use the ServerType ordinal: 0 to 2 use the arr client and 3 uses the
            // qBittorrent client. Any other type gathers nothing here, so reordering the enum
            // changes what each type does.
            when (server.type.ordinal) {
                0, 1, 2 -> {
                    val client = container.arrClient(server)
                    // Only the first page of 50 records is read. If the list is empty, newest
                    // falls back to the stored lastHistoryId.
                    val records = client.history(1, 50).records
                    val newest = records.maxOfOrNull { it.id } ?: seen.lastHistoryId
                    // Records newer than the stored id are handled oldest first.
                    for (record in records.filter { it.id > seen.lastHistoryId }.sortedBy { it.id }) {
                        // Event types with ordinal 0, 1 and 2 map to GRABBED, IMPORTED and FAILED;
                        // all others are skipped.
                        val kind = when (record.eventType.ordinal) {
                            0 -> NotifyKind.GRABBED
                            1 -> NotifyKind.IMPORTED
                            2 -> NotifyKind.FAILED
                            else -> null
                        }
                        if (kind != null) {
                            val heading = listOfNotNull(record.title, record.subtitle).joinToString(" \u00b7 ")
                            val title = ctx.getString(
                                when (kind.ordinal) {
                                    0 -> R.string.notify_grabbed_title
                                    1 -> R.string.notify_imported_title
                                    else -> R.string.notify_failed_title
                                }, heading
                            )
                            // Null parts are left out. For example, a FAILED record gives "message
                            // · detail · info · server", while IMPORTED leaves out info.
                            val text = listOfNotNull(
                                if (kind == NotifyKind.FAILED) record.message else null,
                                record.detail,
                                if (kind == NotifyKind.IMPORTED) null else record.info,
                                server.name
                            ).joinToString(" \u00b7 ")
                            val section = when (server.type.ordinal) {
                                1 -> "series"
                                2 -> "artist"
                                else -> "movie"
                            }
                            val mediaId = record.mediaId
                            // For example, server type ordinal 1 with mediaId 42 gives
                            // "series/<server id>/42". Records without a mediaId open "activity".
                            val target = if (mediaId != null) "$section/${server.id}/${mediaId.toInt()}" else "activity"
                            out += NotifyItem(kind, "${server.id}:${record.id}", title, text, target)
                        }
                    }
                    // maxOf keeps lastHistoryId from moving backwards. It is stored before the queue is
                    // read, so a failing queue doesn't tell the same records again at the next check.
                    seen = seen.copy(lastHistoryId = maxOf(newest, seen.lastHistoryId))
                    // Items that need attention are keyed by downloadId, or by id when downloadId
                    // is null. Only keys not seen last time are reported.
                    val attention = client.queue().filter { it.needsAttention() }.associateBy { it.downloadId ?: it.id.toString() }
                    for (q in attention.filterKeys { it !in seen.attention }.values) {
                        val title = ctx.getString(R.string.notify_attention_title, listOfNotNull(q.title, q.subtitle).joinToString(" \u00b7 "))
                        val text = listOfNotNull(q.statusMessage ?: q.messages.firstOrNull(), server.name).joinToString(" \u00b7 ")
                        out += NotifyItem(NotifyKind.ATTENTION, "${server.id}:${q.downloadId ?: q.id}", title, text, "activity")
                    }
                    seen = seen.copy(attention = attention.keys)
                }
                3 -> {
                    val client = container.qbitClient(server)
                    // A new TorrentSyncState is made on every call, so each sync starts over.
                    val state = TorrentSyncState()
                    val torrents = try {
                        client.sync(state)
                        client.torrents(state)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        // An unreachable torrent client counts as offline
                        if (!seen.offline) out += NotifyItem(NotifyKind.OFFLINE, server.id, ctx.getString(R.string.notify_offline_title, server.name), ErrorText.describe(ctx, healthErrorOf(e), server.type), "activity")
                        store(server.id, seen.copy(offline = true))
                        // This returns early and skips the store at the end. Only the offline flag
                        // changes; the other fields stay as they were.
                        return if (first) emptyList() else out
                    }
                    // A finished torrent is reported only if it was below 100% at the last check,
                    // so one that appears and finishes between checks is not reported.
                    for (t in torrents.filter { it.progress >= 1.0 && it.hash in seen.downloading }) {
                        val title = ctx.getString(R.string.notify_torrent_title, t.name)
                        val text = listOfNotNull(formatBytes(t.size), server.name).joinToString(" \u00b7 ")
                        out += NotifyItem(NotifyKind.TORRENT_DONE, "${server.id}:${t.hash}", title, text, "activity")
                    }
                    seen = seen.copy(downloading = torrents.filter { it.progress < 1.0 }.map { it.hash }.toSet(), offline = false)
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is passed on. Other failures keep the items gathered so far, and the
            // Seen fields updated before the failure.
            throw e
        } catch (e: Throwable) {
            // Keep whatever was gathered before the failure; a first check that failed records
            // nothing, so the next check is the first again and tells none of the older events.
            if (first) return emptyList()
        }
        // Updated state is saved whether or not the server branch finished.
        store(server.id, seen)
        // The first check of a server only records its state
        return if (first) emptyList() else out
    }

    val ctx: Context get() = container.context

    fun load(id: String): `NotifyChecker$Seen`? {
        val key = try { seenStore.keyHolder.currentKey() } catch (e: Exception) { null }
        // Reads happen under seenStore.lock, the same lock that store and the pruning step in
        // checkAndNotify use.
        return synchronized(seenStore.lock) { seenStore.entries(key)[id] }
    }

    fun store(id: String, seen: `NotifyChecker$Seen`) {
        val key = try { seenStore.keyHolder.currentKey() } catch (e: Exception) { null }
        synchronized(seenStore.lock) {
            seenStore.entries(key)[id] = seen
            // Each store both updates the entry and persists the whole map while holding the lock.
            seenStore.persist(key)
        }
    }

}
