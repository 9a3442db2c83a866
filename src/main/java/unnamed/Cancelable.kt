/*
 * Something whose running work can be cancelled, as ForecastSyncCoroutine.fetchForecasts calls it:
 * cancel returns once the work is cancelled, or throws when that failed. PageLoadingCoroutine branch 0
 * reads its qBittorrent sync states (cache, one per server id and url) and the clientProvider.
 */
package unnamed

interface Cancelable {
    suspend fun cancel()
    val cache: MutableMap<String, QueryResult>
    val clientProvider: ClientProvider
}
