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
import kotlinx.coroutines.coroutineScope

/** A LaunchedEffect block from a suspend body (the body gets the effect's scope as its receiver). */
abstract class MovieEffect : EffectBlock {
    abstract suspend fun run()

    private val body: suspend (Any?) -> Unit = { run() }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (body as (Any?, Any?) -> Any?).invoke(scope, continuation)
}

/**
 * The details screens' load effect: the first commit's EpisodeLoader, in the effect's scope, for the item
 * (a movie, mediaType 0, or a series, 1) of the client and id that the subclasses give.
 */
abstract class DetailsLoadEffect(
    private val client: Any,
    private val itemId: Int,
    private val mediaType: Byte,
    private val profiles: Any?,
    private val folders: Any?,
    private val tags: Any?,
    private val gone: Any?,
    private val item: Any?,
    private val error: Any?,
    private val history: Any?,
) : MovieEffect() {
    @Suppress("UNCHECKED_CAST")
    override suspend fun run() = coroutineScope {
        EpisodeLoader(client, itemId, profiles as StateHolder<Any?>, folders as StateHolder<Any?>, tags as StateHolder<Any?>,
            gone as StateHolder<Any?>, item as StateHolder<Any?>, error as StateHolder<Any?>, history as StateHolder<Any?>, mediaType)
            .invoke(ScopeImpl(coroutineContext))
    }
}

/** A block that CoroutineBuilders' async runs in the calling coroutine: its value is fetch's. */
abstract class DeferredFetch : (Any?, Any?) -> Any? {
    abstract suspend fun fetch(): Any?

    private val body: suspend (Any?) -> Any? = { fetch() }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = (body as (Any?, Any?) -> Any?).invoke(scope, continuation)
}

/** EpisodeLoader's reads of a movie as Results: the movie (variant 1) or its history (0). */
class MovieFetchTask(private val api: MovieApi, private val movieId: Int, continuation: Any?, private val variant: Int) : DeferredFetch() {
    override suspend fun fetch(): Any? = runCatching { if (variant == 1) api.getMovie(movieId) else api.getMovieHistory(movieId) }
}

/**
 * EpisodeLoader's fill of a settings list: the server's quality profiles (variant 0), root folders (1) or
 * tags (2) into the state, through the first commit's ListResultLambda (whose kinds are 2, 0 and 1).
 */
class MovieStateTask(private val api: MovieApi, private val state: StateHolder<Any?>, continuation: Any?, private val variant: Int) : MovieEffect() {
    @Suppress("UNCHECKED_CAST")
    override suspend fun run() = coroutineScope { ListResultLambda(api, state as db2<List<Any?>>, byteArrayOf(2, 0, 1)[variant]).invoke(this) }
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
) : DetailsLoadEffect(api, movieId, 0, profiles, folders, tags, gone, movie, error, history)

/** The rename dialog's preview effect: loads what renaming the item's files would do; failed is set when that fails. */
abstract class RenamePreviewEffect(private val preview: Any?, private val failed: Any?) : MovieEffect() {
    protected abstract suspend fun loadPreview(): List<Any>

    override suspend fun run() {
        stateOf<Boolean>(failed).value = false
        stateOf<List<Any>?>(preview).value = null
        try {
            stateOf<List<Any>?>(preview).value = loadPreview()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            stateOf<Boolean>(failed).value = true
        }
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
 * The tags dialog's save: the chosen tag ids go to the first commit's MovieMonitorLambda, kind 5 for the movie
 * and its default kind (the series details screen's kind 7, filled field by field) for the series, which
 * closes the dialog and stores them.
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

    constructor(dialog: Any?, api: MovieApi, movie: Movie, context: Context, scope: CoroutineScope2, reloadCounter: Callback) : this(5) {
        this.dialogState = dialog
        this.api = api
        this.movie = movie
        this.context = context
        this.scope = scope
        this.reloadKey = reloadCounter
    }

    override fun invoke(selection: Any?): Any? = MovieMonitorLambda(kind).also {
        it.first = dialogState
        it.second = series?.let { client } ?: api
        it.third = series ?: movie
        it.fourth = context
        it.fifth = scope
        it.sixth = reloadKey
    }.invoke((selection as Set<*>).toList())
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
