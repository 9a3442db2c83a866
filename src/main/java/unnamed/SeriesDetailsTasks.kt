/*
 * The coroutines of the series details screen (SeriesScreens) that the first commit builds but does not
 * hold: the load effect and the rename preview effect (the Sonarr calls for the movie details screen's
 * DetailsLoadEffect and RenamePreviewEffect), and the task runWithMessage launches (the Sonarr call, then
 * its message, or the error).
 */
package unnamed

/**
 * Loads the series and what its settings and history show into the screen's states. The screen builds a new
 * task for another lifecycle (its owner's), client or series.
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
) : DetailsLoadEffect(profiles, folders, tags, gone, series, error, history) {
    override suspend fun loadItem() = client.getSeries(seriesId)
    override suspend fun loadProfiles() = client.getQualityProfiles()
    override suspend fun loadFolders() = client.getRootFolders()
    override suspend fun loadTags() = client.getTags()
    override suspend fun loadHistory() = client.getSeriesHistory(seriesId)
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
