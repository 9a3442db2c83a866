/*
 * What TorrentStatsLoader calls by its own names. A qBittorrent server's load (TorrentStateFetch) is
 * PageLoadingCoroutine kind 0: the server paired with its client and sync state, or the failure. Its
 * torrents are the transfers (TransferInfo), its server state the totals, its torrent entries the items.
 * No file says what a server's status load reads or gives a torrent a focus: ServerStatusCoroutine fails
 * saying so, and no torrent is focused.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

typealias TransferInfo = Torrent

/** The servers a torrent is on: its own. */
val Torrent.servers: List<ServerConfig> get() = listOf(server)

val Torrent.focused: Boolean get() = false

fun TorrentWebApi.getTransferInfo(data: QueryResult): List<TransferInfo> = getTorrents(data)

fun TorrentWebApi.totals(data: QueryResult): Transfer = TorrentWebApi.getTransferInfo(data)

val QueryResult.items get() = torrents

fun Throwable.toError(): ErrorInfo = ForecastErrors.from(this)

class TorrentStateFetch(private val source: Cancelable, private val server: ServerConfig) {
    @Suppress("UNCHECKED_CAST")
    suspend fun fetch() = coroutineScope { PageLoadingCoroutine(source, server).invoke(this) }
        as Pair<ServerId, Result<Pair<TorrentWebApi, QueryResult>>>
}

/** One result of the servers' load: whether it is focused, the servers it came from, its lowest value. */
class SearchResult<T>(@JvmField val focused: Boolean, @JvmField val sources: List<T>, @JvmField val min: Int)

class ServerStatusCoroutine(private val server: ServerConfig, private val source: Cancelable) {
    fun fetch(): Pair<ServerId, Result<List<SearchResult<ServerId>>>> =
        server to Result.failure(UnsupportedOperationException("no file says what a server's status load reads"))
}
