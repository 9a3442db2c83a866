/*
 * Something whose running work can be cancelled, as ForecastSyncCoroutine.fetchForecasts calls it:
 * cancel returns once the work is cancelled, or throws when that failed. PageLoadingCoroutine branch 0
 * reads its qBittorrent sync states (cache, one per server url and id) and the clientProvider.
 * TorrentStatsLoader reads its servers and publishes into its states: the servers' results and errors,
 * the qBittorrent servers' torrents, totals, items per url and errors, each with its loaded flag.
 */
package unnamed

import kotlinx.serialization.json.JsonElement

interface Cancelable {
    suspend fun cancel()
    val cache: MutableMap<String, QueryResult>
    val clientProvider: ClientProvider

    val sessionCache: MutableMap<String, QueryResult> get() = cache
    fun servers(): List<ServerConfig>
    fun serversOfType(type: ServerType): List<ServerConfig>
    val results: MutableState<List<SearchResult<ServerId>>>
    val errors: MutableState<Map<ServerId, ErrorInfo>>
    val loaded: MutableState<Boolean>
    val transfers: MutableState<List<TransferInfo>>
    val transferTotals: MutableState<Transfer?>
    val serverItems: MutableState<Map<String, List<Pair<String, Map<String, JsonElement>>>>>
    val transferErrors: MutableState<Map<ServerId, ErrorInfo>>
    val transfersLoaded: MutableState<Boolean>
    suspend fun reset()
    suspend fun refresh(force: Boolean)
}
