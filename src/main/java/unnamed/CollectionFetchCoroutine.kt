/*
 * Picks one of two artist API calls by kind, 0 or otherwise, and wraps any failure in the returned
 * Result. loadArtistPair (moved here from SuspendTaskContinuation.kt, whose other helpers wait on other
 * areas) runs both for the artist list: the artists and the ids of the artists with something in the queue.
 */
package unnamed

import androidx.compose.runtime.MutableState
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class CollectionFetchCoroutine(
    private val kind: Byte,
    private val api: LidarrArtistApi,
) {
    suspend operator fun invoke(): Result<Collection<*>> = when (this.kind.toInt()) {
        0 -> runCatching { this.api.getArtists() }

        else -> runCatching { this.api.getQueueArtistIds() }
    }
}

suspend fun CoroutineScope.loadArtistPair(
    api: LidarrArtistApi,
    artists: MutableState<List<Artist>>,
    error: MutableState<ErrorState?>,
    monitoredIds: MutableState<Set<Int>>,
    loaded: MutableState<Boolean>,
) {
    // Both requests start before either is awaited, so they run concurrently.
    @Suppress("UNCHECKED_CAST")
    val artistsRequest = async { CollectionFetchCoroutine(0, api)() as Result<List<Artist>> }
    @Suppress("UNCHECKED_CAST")
    val idsRequest = async { CollectionFetchCoroutine(1, api)() as Result<Set<Int>> }
    val artistsResult = artistsRequest.await()
    val failure = artistsResult.exceptionOrNull()
    // Rethrows cancellation so it is not turned into an error message below.
    if (failure != null && failure is CancellationException) throw failure
    artistsResult.onSuccess { list ->
        artists.value = list.sortedWith(compareBy { it.name })
        error.value = null
    }
    artistsResult.onFailure { error.value = LoadError(it) }
    // A failed id request keeps the previous set. loaded still becomes true, even when the artists
    // failed.
    idsRequest.await().onSuccess { monitoredIds.value = it }
    loaded.value = true
}
