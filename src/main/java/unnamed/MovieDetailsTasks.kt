/*
 * The coroutines and callbacks of the movie details screen (MovieDetailsKt) that the first commit builds
 * but does not hold: the load effect (the movie, then the quality profiles, root folders, tags and history;
 * a movie the server no longer has marks the screen gone, a failed load keeps the error), the rename
 * preview effect, the tags dialog's save and the rename dialog's done callback (the bases of the two effects
 * and the last two also serve the series details screen).
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CancellationException
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive

/** A LaunchedEffect block from a suspend body (the body gets the effect's scope as its receiver). */
abstract class MovieEffect : EffectBlock {
    abstract suspend fun run()

    private val body: suspend (Any?) -> Unit = { run() }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (body as (Any?, Any?) -> Any?).invoke(scope, continuation)
}

/**
 * The details screens' load effect: the item (a movie, a series), then the quality profiles, root folders,
 * tags and history into the screen's states. An item the server no longer has marks the screen gone; a
 * failed load keeps the error. The subclasses make the calls for their kind of item.
 */
abstract class DetailsLoadEffect(
    private val profiles: Any?,
    private val folders: Any?,
    private val tags: Any?,
    private val gone: Any?,
    private val item: Any?,
    private val error: Any?,
    private val history: Any?,
) : MovieEffect() {
    protected abstract suspend fun loadItem(): Any?
    protected abstract suspend fun loadProfiles(): List<QualityProfile>
    protected abstract suspend fun loadFolders(): List<RootFolder>
    protected abstract suspend fun loadTags(): List<Tag>
    protected abstract suspend fun loadHistory(): List<HistoryItem>

    override suspend fun run() {
        val loaded = try {
            loadItem()
        } catch (e: CancellationException) {
            throw e
        } catch (e: java.io.IOException) {
            if (e.message == "HTTP 404") {
                stateOf<Boolean>(gone).value = true
                return
            }
            stateOf<LoadError?>(error).value = LoadError(e)
            return
        } catch (e: Exception) {
            stateOf<LoadError?>(error).value = LoadError(e)
            return
        }
        if (loaded == null) {
            stateOf<Boolean>(gone).value = true
            return
        }
        stateOf<LoadError?>(error).value = null
        stateOf<Any?>(item).value = loaded
        optional { stateOf<List<QualityProfile>>(profiles).value = loadProfiles() }
        optional { stateOf<List<RootFolder>>(folders).value = loadFolders() }
        optional { stateOf<List<Tag>>(tags).value = loadTags() }
        optional { stateOf<List<HistoryItem>?>(history).value = loadHistory() }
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

/** Loads the movie and what its settings and history show into the screen's states. */
class LoadMovieEffect(
    private val api: MovieApi,
    private val movieId: Int,
    profiles: Any?,
    folders: Any?,
    tags: Any?,
    gone: Any?,
    movie: Any?,
    error: Any?,
    history: Any?,
    continuation: Any?,
    private val kind: Byte,
) : DetailsLoadEffect(profiles, folders, tags, gone, movie, error, history) {
    override suspend fun loadItem() = api.getMovie(movieId)
    override suspend fun loadProfiles() = api.getQualityProfiles()
    override suspend fun loadFolders() = api.getRootFolders()
    override suspend fun loadTags() = api.getTags()
    override suspend fun loadHistory() = api.getMovieHistory(movieId)
}

/** The rename dialog's preview effect: loads what renaming the item's files would do (none when that fails). */
abstract class RenamePreviewEffect(private val preview: Any?, private val loading: Any?) : MovieEffect() {
    protected abstract suspend fun loadPreview(): List<Any>

    override suspend fun run() {
        stateOf<Boolean>(loading).value = true
        stateOf<List<Any>?>(preview).value = try {
            loadPreview()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            emptyList()
        }
        stateOf<Boolean>(loading).value = false
    }
}

/** Loads what renaming the movie's files would do, for the rename dialog. */
class RenameEffectLambdas(
    private val api: MovieApi,
    private val movie: Movie,
    preview: Any?,
    loading: Any?,
    continuation: Any?,
    private val kind: Byte,
) : RenamePreviewEffect(preview, loading) {
    override suspend fun loadPreview(): List<Any> = api.renameMovieFiles(movie.id)
}

/**
 * The tags dialog's save: closes the dialog and stores the chosen tag ids on the movie, or (built by kind and
 * filled field by field, as the series details screen does) on the series.
 */
class TagsSaveLambda(@JvmField val kind: Byte) : SuspendFunction, ValueCallback {
    @JvmField var dialogState: Any? = null
    @JvmField var client: ApiClient? = null
    @JvmField var series: SeriesItem? = null
    @JvmField var context: Context? = null
    @JvmField var scope: CoroutineScope2? = null
    @JvmField var reloadKey: Callback? = null
    private var api: MovieApi? = null
    private var movie: Movie? = null

    constructor(dialog: Any?, api: MovieApi, movie: Movie, context: Context, scope: CoroutineScope2, reloadCounter: Callback) : this(0) {
        this.dialogState = dialog
        this.api = api
        this.movie = movie
        this.context = context
        this.scope = scope
        this.reloadKey = reloadCounter
    }

    override fun invoke(selection: Any?): Any {
        stateOf<Boolean>(dialogState).value = false
        val ids = JsonArray((selection as Set<*>).map { JsonPrimitive(it as Int) })
        val series = series
        if (series != null) {
            val client = client!!
            SeriesScreens.runWithMessage(context, scope, reloadKey as OpenInSeerrAction, com.raldevex.arrctrl.R.string.saved,
                MovieSuspendCall { client.updateSeries(series) { it["tags"] = ids } })
        } else {
            val api = api!!
            val movie = movie!!
            MovieDetailsKt.runWithToast(context, scope, reloadKey, com.raldevex.arrctrl.R.string.saved,
                MovieSuspendCall { api.updateMovie(movie) { it["tags"] = ids } })
        }
        return kotlin.Unit
    }
}

/** The rename dialog's done callback: closes the dialog and loads the movie (or series) again. */
class RenameDoneLambda(@JvmField val kind: Byte) : SuspendBlock {
    @JvmField var dialogState: Any? = null
    @JvmField var reloadKey: Callback? = null

    constructor(dialog: Any?, reloadCounter: Callback) : this(0) {
        this.dialogState = dialog
        this.reloadKey = reloadCounter
    }

    override fun invoke(): Any {
        stateOf<Boolean>(dialogState).value = false
        reload(reloadKey)
        return kotlin.Unit
    }
}
