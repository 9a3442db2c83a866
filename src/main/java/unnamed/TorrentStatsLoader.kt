/*
 * Runs one async job per configured server, waits for all of them, and publishes the merged
 * outcome into the state held by source. Each job yields a key paired with a Result, so one
 * server's failure becomes an entry in the error map instead of aborting the whole load. The
 * loaded flags are written last. Launched as a merged block, kind picks the job in the order the
 * functions stand (0 loadServerStatuses, 1 loadTorrentStats, 2 resetAll, 3 refresh), as the merged
 * ServerSyncCoroutine's kinds follow its classes' order.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class TorrentStatsLoader(private val source: Cancelable) : suspend (CoroutineScope) -> Unit {
    private var kind: Byte = 0

    constructor(source: Cancelable, completion: Continuation<*>?, kind: Byte) : this(source) {
        this.kind = kind
    }

    override suspend fun invoke(scope: CoroutineScope) = when (kind.toInt()) {
        0 -> loadServerStatuses(scope)
        1 -> loadTorrentStats(scope)
        2 -> resetAll()
        else -> refresh()
    }

    suspend fun loadServerStatuses(scope: CoroutineScope) {
        val servers = source.servers()
        val jobs = servers.map { server ->
            scope.async {
                ServerStatusCoroutine(server, source).fetch()
            }
        }
        val results = jobs.awaitAll()
        val hasCancellation = results.any { (_, result) ->
            val error = result.exceptionOrNull()
            error is CancellationException
        }
        // awaitAll cannot see a cancellation stored inside a Result, so this check rethrows the
        // first one and leaves every published value unchanged.
        if (hasCancellation) {
            throw results.mapNotNull { (_, result) -> result.exceptionOrNull() as? CancellationException }.first()
        }

        // A failed server adds no entries here; its exception is reported through the error map
        // below.
        val list = results.flatMap { (_, result) ->
            result.getOrNull() ?: emptyList()
        }
        // Focused results come first, then those with fewer sources, then those with a smaller
        // min; for two focused results with 2 and 1 sources, the one with 1 source goes first.
        source.results.value = list.sortedWith(compareByDescending<SearchResult<ServerId>> {
            it.focused
        }.thenBy { it.sources.size }.thenBy { it.min })

        val failure = results.mapNotNull { (key, value) ->
            val ex = value.exceptionOrNull() ?: return@mapNotNull null
            key to ex.toError()
        }.toMap()
        source.errors.value = failure
        source.loaded.value = true
    }

    suspend fun loadTorrentStats(scope: CoroutineScope) {
        val servers = source.serversOfType(ServerType.QBITTORRENT)

        // drop cached sessions of servers that are no longer configured
        val validIds = servers.map { it.url + it.id }.toSet()
        // Session keys are url followed by id, so url hostA with id 7 keeps key hostA7, and any
        // other cached key is removed.
        source.sessionCache.keys.retainAll(validIds)

        val jobs = servers.map { entry ->
            scope.async {
                TorrentStateFetch(source, entry).fetch()
            }
        }
        val results = jobs.awaitAll()
        val hasCancellation = results.any { (_, result) ->
            val error = result.exceptionOrNull()
            error is CancellationException
        }
        if (hasCancellation) {
            throw results.mapNotNull { (_, result) -> result.exceptionOrNull() as? CancellationException }.first()
        }

        val success = results.mapNotNull { (serverId, result) ->
            val payload = result.getOrNull() ?: return@mapNotNull null
            serverId to payload
        }

        val transfers = success.flatMap { (_, payload) ->
            val (info, data) = payload
            info.getTransferInfo(data)
        }.sortedWith(compareBy<TransferInfo> {
            !it.focused
        }.thenBy { it.servers.size })
        source.transfers.value = transfers

        val torrentInfo = success.map { (_, payload) ->
            val (info, data) = payload
            info.totals(data)
        }
        // Speeds are added up, altSpeed is on if any server has it, and freeSpace is the first one
        // reported; with no successful server the totals are null.
        val combinedTransfer = if (torrentInfo.isNotEmpty()) {
            Transfer(
                torrentInfo.sumOf { it.dlSpeed },
                torrentInfo.sumOf { it.upSpeed },
                torrentInfo.any { it.altSpeed },
                torrentInfo.mapNotNull { it.freeSpace }.firstOrNull(),
            )
        } else null
        source.transferTotals.value = combinedTransfer

        val torrentMap = success.associate { (serverId, payload) ->
            val (_, data) = payload
            serverId.url to data.items.toList()
        }
        source.serverItems.value = torrentMap

        // collect each server's failure as an error and store the map
        val failure = results.mapNotNull { (key, value) ->
            val ex = value.exceptionOrNull() ?: return@mapNotNull null
            key to ex.toError()
        }.toMap()
        source.transferErrors.value = failure

        source.transfersLoaded.value = true
    }

    suspend fun resetAll() {
        // Any exception from reset is discarded, so callers never see it fail.
        runCatching { source.reset() }
    }

    suspend fun refresh() {
        runCatching { source.refresh(false) }
    }
}
