/*
 * What NotifyPoster builds on: the kinds and items of notifications, each kind's channel and label,
 * (the health of an *arr server, which the health screen shows too, is in HealthScreen.kt),
 * the clients it reads history, queue and torrents through, the seen-state store under the names it
 * calls, and the notification helpers (channels, the tap intent, the lock-screen version, sizes).
 */
package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.raldevex.arrctrl.MainActivity
import com.raldevex.arrctrl.R
import com.raldevex.arrctrl.data.notify.`NotifyChecker$Seen`
import com.raldevex.arrctrl.data.notify.SeenStore
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The kinds of events the app notifies about; the first three follow HistoryEventType's order. */
enum class NotifyKind(val label: Int) {
    GRABBED(R.string.notify_kind_grabbed),
    IMPORTED(R.string.notify_kind_imported),
    FAILED(R.string.notify_kind_failed),
    ATTENTION(R.string.notify_kind_attention),
    HEALTH(R.string.notify_kind_health),
    DISK(R.string.notify_kind_disk),
    OFFLINE(R.string.notify_kind_offline),
    TORRENT_DONE(R.string.notify_kind_torrent_done);

    /** The id of the notification channel of this kind. */
    fun channel(): String = "arrctrl_" + name.lowercase()
}

/** One notification to post: its kind, a stable id, title, text and the screen a tap opens. */
data class NotifyItem(val kind: NotifyKind, val id: String, val title: String, val text: String, val target: String)

/** The error a failed torrent client call counts as in an offline notification. */
fun healthErrorOf(error: Throwable): Throwable = error

/** One history record as a notification reads it. */
class HistoryRecord(private val item: HistoryItem) {
    val id: Int get() = item.id
    val eventType: HistoryEventType get() = item.eventType
    val title: String get() = item.title
    val subtitle: String? get() = item.subtitle
    val message: String? get() = item.message
    /** The release name. */
    val detail: String? get() = item.sourceTitle
    /** The quality. */
    val info: String? get() = item.quality
    val mediaId: Int? get() = item.mediaId
}

class HistoryPage(val records: List<HistoryRecord>, val totalRecords: Int)

/** One queue entry as a notification reads it. */
class QueueEntry(private val item: QueueItem) {
    val id: Int get() = item.id
    val title: String get() = item.title
    val subtitle: String? get() = item.subtitle
    val downloadId: String? get() = item.downloadId
    val statusMessage: String? get() = item.errorMessage
    val messages: List<String> get() = item.statusMessages

    /** A download the server flags with a warning or error, or that failed. */
    fun needsAttention(): Boolean =
        item.trackedDownloadStatus.equals("warning", true) || item.trackedDownloadStatus.equals("error", true) ||
            item.status.equals("failed", true) || item.status.equals("warning", true)
}

/** The history and queue of an *arr server. */
class ArrNotifyClient(private val api: ArrQueueApi) {
    suspend fun history(page: Int, pageSize: Int): HistoryPage {
        val (items, total) = api.getHistory(page, pageSize)
        return HistoryPage(items.map(::HistoryRecord), total)
    }

    suspend fun queue(): List<QueueEntry> = api.getQueue().map(::QueueEntry)

    /** A history page as RetryFetchCoroutine takes it, called with its continuation: its items and the total. */
    fun fetchPage(page: Int, pageSize: Int, completion: ug0): Any? =
        suspend { api.getHistory(page, pageSize).let { PairValue(it.first, it.second) } }.startCoroutineUninterceptedOrReturn(completion)

    /** The whole queue, called with its continuation. */
    fun fetchAll(completion: ug0): Any? = suspend { api.getQueue() }.startCoroutineUninterceptedOrReturn(completion)
}

fun AppContainer.arrClient(server: ServerConfig): ArrNotifyClient {
    val api = ArrQueueApi()
    api.instance = server
    api.clientProvider = httpFactory
    return ArrNotifyClient(api)
}

/** The torrent list a sync fills: qBittorrent's main data. */
typealias TorrentSyncState = QueryResult

fun ActionCallback.qbitClient(server: ServerConfig): TorrentWebApi {
    val api = TorrentWebApi()
    api.httpClient = httpFactory
    api.settings = server
    return api
}

/** The qBittorrent client of the saved server with this id. */
fun ActionCallback.client(serverId: String): TorrentWebApi = qbitClient(serverRepository.findServer(serverId)!!)

suspend fun TorrentWebApi.sync(state: TorrentSyncState) = syncMainData(state)

fun TorrentWebApi.torrents(state: TorrentSyncState): List<Torrent> = getTorrents(state)

val AppContainer.context: Context get() = application

/** The container of the running app, as the workers ask for it. */
fun Context.appContainer(): AppContainer = CompositionLocalFactoryKt.containerOf(this)

/** The seen-state store under the names NotifyPoster calls: its key holder, its map for a key, its save. */
val SeenStore.keyHolder: DataKeyHolder get() = dataKeyHolder

@Suppress("UNCHECKED_CAST")
fun SeenStore.entries(key: ByteArray?): MutableMap<String, `NotifyChecker$Seen`> = load(key) as MutableMap<String, `NotifyChecker$Seen`>

fun SeenStore.persist(key: ByteArray?) = save(key)

/** A Seen with some fields replaced; downloading is the record's incomplete set. */
fun `NotifyChecker$Seen`.copy(
    lastHistoryId: Int = this.lastHistoryId,
    attention: Set<*> = this.attention,
    health: Set<*> = this.health,
    lowDisks: Set<*> = this.lowDisks,
    downloading: Set<*> = this.incomplete,
    offline: Boolean = this.offline,
): `NotifyChecker$Seen` = `NotifyChecker$Seen`(lastHistoryId, attention, health, lowDisks, downloading, offline)

/** The hashes of the torrents that were still downloading at the last check. */
val `NotifyChecker$Seen`.downloading: Set<*> get() = incomplete

/** Creates one notification channel per kind (Android 8 and later). */
fun ensureChannels(context: Context) {
    if (Build.VERSION.SDK_INT < 26) return
    val manager = context.getSystemService(NotificationManager::class.java) ?: return
    for (kind in NotifyKind.entries) {
        manager.createNotificationChannel(NotificationChannel(kind.channel(), context.getString(kind.label), NotificationManager.IMPORTANCE_DEFAULT))
    }
}

/** Opens the app at the given screen ("health", "activity", "movie/<server>/<id>"...): MainActivity reads its OPEN extra. */
fun pendingIntent(context: Context, target: String, requestCode: Int): PendingIntent {
    val intent = Intent(context, MainActivity::class.java).putExtra("com.raldevex.arrctrl.OPEN", target)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
    return PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
}

/** The version shown on a locked screen: only the title, never the details. */
fun publicVersion(context: Context, channel: String, title: String): android.app.Notification =
    NotificationCompat.Builder(context, channel)
        .setSmallIcon(R.drawable.ic_stat_arrctrl)
        .setContentTitle(title)
        .build()

/** A byte count for people to read: the app's one size format (UiSupport.formatSize). */
fun formatBytes(bytes: Long): String = UiSupport.formatSize(bytes)
