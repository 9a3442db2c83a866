/*
 * The coroutines of the series details screen (SeriesScreens) that the first commit builds but does not
 * hold: the load effect and the rename preview effect (the Sonarr calls for the movie details screen's
 * DetailsLoadEffect and RenamePreviewEffect), and the task runWithMessage launches (the Sonarr call, then
 * its message, or the error).
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.coroutineScope

/**
 * Loads the series and what its settings and history show into the screen's states, each time the screen's
 * lifecycle is resumed, as the first commit's load bound to a lifecycle does (PageLoadingCoroutine branch 7).
 * The screen builds a new task for another lifecycle (its owner's), client or series.
 */
class SeriesLoadTask(
    private val lifecycle: LifecycleRef,
    private val client: ApiClient,
    private val seriesId: Int,
    profiles: Any?,
    folders: Any?,
    tags: Any?,
    gone: Any?,
    series: Any?,
    error: Any?,
    history: Any?,
    continuation: Any?,
) : DetailsLoadEffect(client, seriesId, 1, profiles, folders, tags, gone, series, error, history) {
    override suspend fun run() = lifecycle.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) { super.run() }
}

/** EpisodeLoader's reads of a series as Results: the series (variant 3) or its history (2). */
class SeriesFetchTask(private val client: ApiClient, private val seriesId: Int, continuation: Any?, private val variant: Int) : DeferredFetch() {
    override suspend fun fetch(): Any? = runCatching { if (variant == 3) client.getSeries(seriesId) else client.getSeriesHistory(seriesId) }
}

/** EpisodeLoader's fill of a settings list from Sonarr: the first commit's ItemListFetchLambda, whose kinds are MovieStateTask's variants. */
class SeriesStateTask(private val client: ApiClient, private val state: StateHolder<Any?>, continuation: Any?, private val variant: Int) : MovieEffect() {
    @Suppress("UNCHECKED_CAST")
    override suspend fun run() = coroutineScope { ItemListFetchLambda(client, state as db2<List<Any?>>, variant.toByte()).invoke(this) }
}

/** Loads what renaming the series' files would do, for the rename dialog. */
class RenamePreviewTask(
    private val client: ApiClient,
    private val series: SeriesItem,
    preview: Any?,
    loading: Any?,
    continuation: Any?,
    private val kind: Byte,
) : RenamePreviewEffect(preview, loading) {
    override suspend fun loadPreview(): List<Any> = client.getRenamePreviews(series.id)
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
