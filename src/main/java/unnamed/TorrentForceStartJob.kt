/*
 * Loads paged history from several servers into one shared state holder, and asks a torrent web
 * API to force-start a torrent (its window privacy toggle is in RecentScreenshots.kt). refreshCancelable
 * reads and writes per-server page counts and totals kept on f, merges and sorts the fetched
 * items, then publishes items, per-server errors and end-of-list state. The loading flag on f
 * makes overlapping refreshes return at once. The started flag fixes the value forceStart sends.
 * RetryBlock runs a suspend block on a holder in refreshAndRetry's scope; with retry set, a failure runs
 * it once more before it is thrown.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class TorrentForceStartJob(private val started: Boolean) : SuspendFunction2 {
    private var state: TorrentState2? = null

    /** SuspendBlockAction case 23's job (kind 3): the torrent's force start, set to started, as TorrentState2.enqueue runs it. */
    constructor(state: TorrentState2, started: Boolean, completion: Continuation<*>?, kind: Byte) : this(started) {
        this.state = state
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(api: Any?, continuation: Any?): Any? =
        suspend { forceStart(api as TorrentWebApi, state!!) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    suspend fun refreshCancelable(ci: CoroutineScope2, f: TorrentViewModel, z: Boolean) {
        val inFlightRequests = f.totalCountByServer
        val historyPageCountByServer = f.history.pageCounts
        val historyLoadingState = f.loadingState

        // A refresh already running makes this call a no-op. The finally block clears the flag
        // even when a fetch throws.
        if (historyLoadingState.getValue()) return
        historyLoadingState.setValue(true)
        try {
            // With z set, paging restarts from scratch: counts, totals and items are all cleared
            // before fetching.
            if (z) {
                historyPageCountByServer.clear()
                inFlightRequests.clear()
                f.items = emptyList()
            }
            val requests = f.activeServers().mapNotNull { server ->
                val pagesFetched = historyPageCountByServer[server.id] ?: 0
                val requestedOffset = pagesFetched * 50
                val maxOffset = inFlightRequests[server.id]
                // A server is skipped once its next offset reaches the total it reported. Example:
                // total 120 and 3 pages fetched gives offset 150, so it is skipped; after 2 pages
                // the offset is 100, so it is fetched.
                if (maxOffset == null || requestedOffset < maxOffset) server else null
            }.map { server ->
                ci.async {
                    val fetched = (RetryFetchCoroutine(server, f.history, null, 0) as suspend CoroutineScope.() -> Any?)(this) as PairValue
                    @Suppress("UNCHECKED_CAST")
                    (fetched.M as ServerConfig) to (fetched.N as Result<PairValue>).map { it.M as List<HistoryItem> to it.N as Int }
                }
            }

            val results = requests.awaitAll()
            for ((_, value) in results) {
                // Only cancellations are rethrown here. Other failures stay in results and become
                // per-server errors below.
                val throwable = value.exceptionOrNull()?.let { err -> if (err is CancellationException) err else null }
                if (throwable != null) throw throwable
            }

            val pageResults = results.mapNotNull { (server, result) ->
                val data = result.getOrNull()
                data?.let { (pageItems, returnedCount) ->
                    val pageIndex = (historyPageCountByServer[server.id] ?: 0) + 1
                    historyPageCountByServer[server.id] = pageIndex
                    inFlightRequests[server.id] = returnedCount
                    pageItems
                }
            }.flatten()

            f.items = f.items + pageResults

            val mergedItems = f.items
                .distinctBy { item -> "${item.instance.id}:${item.id}" }
                .sortedByDescending { item -> item.date }
            f.items = mergedItems
            f.itemsState.setValue(mergedItems)

            val errors = results.mapNotNull { (server, result) ->
                result.exceptionOrNull()?.let { err -> server to ForecastErrors.from(err) }
            }.associate { it }
            f.errorsState.setValue(errors)

            // The server list is read again here, so a server seen for the first time with no data
            // counts as finished (0 <= 0).
            val previousServers = f.activeServers()
            val allLoaded = previousServers.all { server ->
                val fetchedCount = inFlightRequests[server.id] ?: 0
                val pagesFetched = historyPageCountByServer[server.id] ?: 0
                fetchedCount <= pagesFetched * 50
            }
            f.endReachedState.setValue(allLoaded)
            f.loadedState.setValue(true)
        } finally {
            historyLoadingState.setValue(false)
        }
    }

    suspend fun refreshAndRetry(al: SuspendHolder, z: Boolean, b: SuspendFunction2): Any? {
        return ScopeRunner.runScope(RetryBlock(z, al, b))
    }

    suspend fun forceStart(uy: TorrentWebApi, p: TorrentState2) {
        // Sends the single torrent hash, joined with '|' as the hashes field expects, and "true"
        // or "false" from the constructor flag.
        uy.post(
            "/torrents/setForceStart", arrayOf(
            "hashes" to listOf(p.torrent.hash).joinToString(separator = "|"),
            "value" to started.toString())
        )
    }
}

/** What refreshAndRetry hands its block. */
interface SuspendHolder

class RetryBlock(private val retry: Boolean, private val holder: SuspendHolder, private val block: SuspendFunction2) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        if (retry) runCatching { return run() }
        return run()
    }

    private suspend fun run(): Any? = suspendCoroutineUninterceptedOrReturn { block.invoke(holder, it) }
}
