/*
 * Something whose running work can be cancelled, as ForecastSyncCoroutine.fetchForecasts calls it:
 * cancel returns once the work is cancelled, or throws when that failed.
 */
package unnamed

interface Cancelable {
    suspend fun cancel()
}
