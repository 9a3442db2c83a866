/*
 * The coroutines of the series details screen (SeriesScreens) that the first commit builds but does not
 * hold: the load effect (the series, then the quality profiles, root folders, tags and history; a series
 * the server no longer has marks the screen gone, a failed load keeps the error), the rename preview
 * effect, and the task runWithMessage launches (the Sonarr call, then its message, or the error).
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CancellationException

@Suppress("UNCHECKED_CAST")
private fun <T> stateOf(state: Any?): MutableState<T> = state as MutableState<T>

/**
 * Loads the series and what its settings and history show into the screen's states. The screen builds a new
 * task for another lifecycle (its owner's), client or series.
 */
class SeriesLoadTask(
    private val lifecycle: LifecycleRef,
    private val client: ApiClient,
    private val seriesId: Int,
    private val profiles: Any?,
    private val folders: Any?,
    private val tags: Any?,
    private val gone: Any?,
    private val series: Any?,
    private val error: Any?,
    private val history: Any?,
    continuation: Any?,
) : MovieEffect() {
    override suspend fun run() {
        val loaded = try {
            client.getSeries(seriesId)
        } catch (e: CancellationException) {
            throw e
        } catch (e: java.io.IOException) {
            if (e.message == "HTTP 404") {
                stateOf<Boolean>(gone).value = true
                return
            }
            stateOf<ApiError?>(error).value = LoadError(e)
            return
        } catch (e: Exception) {
            stateOf<ApiError?>(error).value = LoadError(e)
            return
        }
        if (loaded == null) {
            stateOf<Boolean>(gone).value = true
            return
        }
        stateOf<ApiError?>(error).value = null
        stateOf<SeriesItem?>(series).value = loaded
        optional { stateOf<List<QualityProfile>>(profiles).value = client.getQualityProfiles() }
        optional { stateOf<List<RootFolder>>(folders).value = client.getRootFolders() }
        optional { stateOf<List<Tag>>(tags).value = client.getTags() }
        optional { stateOf<List<HistoryItem>?>(history).value = client.getSeriesHistory(seriesId) }
    }

    /** A part the screen can do without: a failure leaves its state as it was. */
    private suspend fun optional(part: suspend () -> Unit) {
        try {
            part()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // The section keeps its previous value
        }
    }
}

/** Loads what renaming the series' files would do, for the rename dialog. */
class RenamePreviewTask(
    private val client: ApiClient,
    private val series: SeriesItem,
    private val preview: Any?,
    private val loading: Any?,
    continuation: Any?,
    private val kind: Byte,
) : MovieEffect() {
    override suspend fun run() {
        stateOf<Boolean>(loading).value = true
        stateOf<List<RenamePreview>?>(preview).value = try {
            client.getRenamePreviews(series.id)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            emptyList()
        }
        stateOf<Boolean>(loading).value = false
    }
}

/** runWithMessage's task: the action, then its message as a toast and a reload; a failure shows the error. */
class MessageTask(
    action: ValueCallback,
    context: android.content.Context,
    message: String,
    reloadKey: OpenInSeerrAction,
    continuation: Any?,
    kind: Byte,
) : MovieEffect() {
    private val task = ToastOnFailureCoroutine(action, context, message, reloadKey, continuation, kind)

    override suspend fun run() {
        task.invoke()
    }
}
