/*
 * Loads several pieces of server data at once and collects the results. sync starts the API, queue
 * and media loads in coroutineScope, then waits for each in turn and returns them as a Triple in
 * that order. refreshServerData loads items, labels and entries for the model's current server
 * concurrently and publishes each successful result into the model's state. It records the tracker
 * snapshot only when all three loads succeed.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import java.util.concurrent.CancellationException

class LibrarySyncCoroutine(private val api: MediaSubtitleApi, private val mediaId: Int?, private val episodeId: Int?) {
    suspend fun sync(coroutineScope: CoroutineScope): Triple<Any?, Any?, Any?> {
        val deferredApiData = coroutineScope.async(block = ApiLoadBlock(api, null, 0))
        val deferredQueue = coroutineScope.async {
            api.getQueue()
        }
        val deferredMediaData = coroutineScope.async(block = MediaLoadBlock(mediaId, api, episodeId, null, 2))

        val apiDataResult = deferredApiData.await()
        val queueSyncResult = deferredQueue.await()
        val mediaDataResult = deferredMediaData.await()
        return Triple(apiDataResult, queueSyncResult, mediaDataResult)
    }

}

suspend fun refreshServerData(coroutineScope: CoroutineScope, model: ServerSyncModel) {
    val server = model.currentServer() ?: return
    val serverId = server.id
    val snapshot = model.tracker.snapshot(serverId, server)
    // Clear what was shown for another server before loading.
    if (model.lastServerId != serverId) {
        model.primaryItems.value = emptyList()
        model.loaded.value = false
        model.error.value = null
        model.selection.value = wv0.L
    }
    val repository = model.repositories.forServer(server)
    val deferredItems = coroutineScope.async(block = RepositoryLoadBlock(repository, null, 1))
    val deferredLabels = coroutineScope.async(block = RepositoryLoadBlock(repository, null, 3))
    val deferredEntries = coroutineScope.async(block = RepositoryLoadBlock(repository, null, 2))

    val itemsResult = deferredItems.await()
    val itemsError = itemsResult.exceptionOrNull()
    // Cancellation is rethrown so it is not shown as an error message; any other failure becomes
    // the model's error text.
    if (itemsError is CancellationException) {
        throw itemsError
    }
    itemsResult.onSuccess {
        model.primaryItems.value = it
        model.error.value = null
    }
    itemsResult.onFailure {
        model.error.value = ErrorFormatter.format(it)
    }

    val labelsResult = deferredLabels.await()
    labelsResult.onSuccess {
        model.labels.value = it.first
    }

    val entriesResult = deferredEntries.await()
    entriesResult.onSuccess {
        model.secondaryItems.value = it
    }

    // This is set even after failures, so a later call for the same server keeps the loaded lists
    // instead of clearing them.
    model.lastServerId = server.id
    model.loaded.value = true
    // A partial failure leaves the previous snapshot in place.
    if (itemsResult.isSuccess && labelsResult.isSuccess && entriesResult.isSuccess) {
        model.tracker.lastSnapshot = snapshot
    }
}
