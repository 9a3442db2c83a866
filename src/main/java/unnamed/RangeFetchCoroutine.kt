/*
 * Passes the same fixed count to every call on a range source or coordinator, and wraps the
 * fetches in Result.
 */
package unnamed

import kotlin.coroutines.cancellation.CancellationException

class RangeFetchCoroutine(private val count: Int) {

    suspend fun fetchAsResult(source: RangeSource) = runCatching {
        source.fetch(count)
    }.onFailure { if (it is CancellationException) throw it }

    suspend fun fetchHeader(source: RangeSource) = runCatching {
        source.fetchHeader(count)
    }.onFailure { if (it is CancellationException) throw it }

    suspend fun coordinate(coordinator: RangeCoordinator, request: RangeRequest) {
        coordinator.check(count, request.range)
    }
}
