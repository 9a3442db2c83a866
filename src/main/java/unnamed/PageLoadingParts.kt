/*
 * What PageLoadingCoroutine's branches call under names the tree held nowhere else: the app's
 * services handing out a saved qBittorrent server's client (ClientProvider), Prowlarr's search and
 * grab (ItemRepository, its release SavedItem), a release of a list (ListEntry), an operation a
 * screen runs once (PendingOperation), the release ordering,
 * and the small tasks the branches launch (LookupTaskCoroutine, ScopedTaskCoroutine).
 */
package unnamed

import androidx.compose.runtime.MutableState
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

typealias ClientProvider = AppServices
typealias ItemRepository = IndexerApiClient
typealias SavedItem = StatusSource
typealias ListEntry = Release

/** An operation a screen runs once; PageLoadingCoroutine branch 4 runs it and toasts when it succeeded. */
fun interface PendingOperation {
    suspend fun execute(): Any?
}

/** Handles one item a channel delivers (ScopedTaskCoroutine kind 1). */
fun interface ItemHandler {
    suspend fun handle(item: Any?): Any?
}

/** Told, while a wait lasts, whether its flag is up and how long ago its stamp was set (ScopedTaskCoroutine kind 19). */
fun interface ProgressState {
    fun report(active: Boolean, elapsedNanos: Long)
}

/** The order of a release search's results; kind 6, the one built, puts the most seeded first. */
class ListOrdering(@JvmField val kind: Byte) : Comparator<StatusSource> {
    override fun compare(a: StatusSource, b: StatusSource): Int = compareValues(b.seeders ?: 0, a.seeders ?: 0)
}

/** PageLoadingCoroutine branch 5: the request's data becomes the page; the loading flag is cleared. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
suspend fun loadPage(request: LoadRequest, page: MutableState<*>, error: MutableState<*>, index: ln2, count: ln2, loading: MutableState<*>) {
    (page as MutableState<Any?>).value = request.data
    (loading as MutableState<Boolean>).value = false
}

/** Sets every torrent of a qBittorrent server running or stopped, as the switch stands. */
suspend fun syncServer(provider: ClientProvider, config: ServerConfig, running: Boolean) {
    provider.clientFor(config).setTorrentsRunning(listOf("all"), running)
}

/**
 * The artist list's load (PageLoadingCoroutine branch 6, in coroutineScope): the first commit's loadArtistPair,
 * whose receiver, server and four states are this block's, into the artists, the error, the queued ids and
 * the loaded flag.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class LookupTaskCoroutine(
    private val api: LidarrArtistApi,
    private val artists: MutableState<*>,
    private val error: MutableState<*>,
    private val queued: MutableState<*>,
    private val loaded: MutableState<*>,
    continuation: Any?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = scope.loadArtistPair(api, artists as MutableState<List<Artist>>,
        error as MutableState<ErrorState?>, queued as MutableState<Set<Int>>, loaded as MutableState<Boolean>)
}

/**
 * Kind 1 hands item to handler, its answer to result and a failure's error state to error; kind 19
 * reports flag and stamp to progress each second until it is cancelled.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class ScopedTaskCoroutine private constructor(private val kind: Byte, private val slots: Array<Any?>) : suspend (CoroutineScope) -> Unit {
    constructor(item: Any?, handler: ItemHandler, result: MutableState<*>, error: MutableState<*>, continuation: Any?, kind: Byte) :
        this(kind, arrayOf(item, handler, result, error))

    constructor(flag: AtomicBoolean, progress: ProgressState, stamp: AtomicLong, continuation: Any?, kind: Byte) :
        this(kind, arrayOf(flag, progress, stamp))

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 19.toByte()) {
            val stamp = slots[2] as AtomicLong
            while (true) {
                (slots[1] as ProgressState).report((slots[0] as AtomicBoolean).get(), System.nanoTime() - stamp.get())
                delay(1000)
            }
        }
        runCatching { (slots[1] as ItemHandler).handle(slots[0]) }
            .onSuccess { (slots[2] as MutableState<Any?>).value = it }
            .onFailure { (slots[3] as MutableState<Any?>).value = ErrorMessages.from(it) }
    }
}
