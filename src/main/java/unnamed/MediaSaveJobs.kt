/*
 * The jobs ValidateAndSaveAction launches, each running the first commit's body with the values it hands
 * over: AddMediaCoroutine posts the series from the add form (showResult), SaveMediaCoroutine sends a torrent
 * to qBittorrent (ImageUploader.upload) and goes back when it worked. The names the action casts its
 * captures to (ArrClient, LookupResult, ServerConnection, MediaRef) are those of the Sonarr client, the
 * series lookup result, the app container and the server the jobs are given.
 */
package unnamed

import android.content.Context

interface ArrClient

interface LookupResult

interface ServerConnection

interface MediaRef

class AddMediaCoroutine(
    private val client: ArrClient,
    private val lookup: LookupResult,
    private val profileId: Int,
    private val rootFolder: String,
    private val monitor: Any?,
    private val seriesType: Any?,
    private val seasonFolder: Any?,
    private val searchMissing: Any?,
    private val searchCutoff: Any?,
    private val tags: Any?,
    private val context: Context,
    private val message: String,
    private val onAdded: SuspendFunction,
    private val busy: Any?,
    continuation: Any?,
) : MovieEffect(), SuspendFunction2 {
    override suspend fun run() = showResult(client as ApiClient, lookup as Series, profileId, rootFolder, stateOf<Any?>(monitor),
        stateOf<Any?>(seriesType), stateOf<Any?>(seasonFolder), stateOf<Any?>(searchMissing), stateOf<Any?>(searchCutoff),
        stateOf<Any?>(tags), context, message, { id -> onAdded.invoke(id) }, stateOf(busy))
}

class SaveMediaCoroutine(
    private val connection: ServerConnection,
    private val media: MediaRef,
    private val context: Context,
    private val linkExpiredMessage: String,
    private val invalidFileMessage: String,
    private val fileName: String,
    private val links: List<String>,
    private val fileUri: Any?,
    private val mimeType: String,
    private val category: Any?,
    private val paused: Any?,
    private val busy: Any?,
    private val message: String,
    private val navigator: EventSink2,
    continuation: Any?,
) : MovieEffect(), SuspendFunction2 {
    override suspend fun run() = ImageUploader().upload(connection as ActionCallback, media as ServerConfig, context, linkExpiredMessage,
        invalidFileMessage, fileName, links, stateOf(fileUri), mimeType, stateOf(category), stateOf(paused), stateOf(busy), message) {
        navigator.navigateBack()
    }
}
