/*
 * The coroutines and callbacks of the movie details screen (MovieDetailsKt) that the first commit builds
 * but does not hold: the load effect (the movie, then the quality profiles, root folders, tags and history;
 * a movie the server no longer has marks the screen gone, a failed load keeps the error), the rename
 * preview effect, the tags dialog's save and the rename dialog's done callback (the last two also serve the
 * series details screen).
 */
package unnamed

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CancellationException
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive

@Suppress("UNCHECKED_CAST")
private fun <T> stateOf(state: Any?): MutableState<T> = state as MutableState<T>

/** A LaunchedEffect block from a suspend body (the body gets the effect's scope as its receiver). */
abstract class MovieEffect : EffectBlock {
    abstract suspend fun run()

    private val body: suspend (Any?) -> Unit = { run() }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (body as (Any?, Any?) -> Any?).invoke(scope, continuation)
}

/** Loads the movie and what its settings and history show into the screen's states. */
class LoadMovieEffect(
    private val api: MovieApi,
    private val movieId: Int,
    private val profiles: Any?,
    private val folders: Any?,
    private val tags: Any?,
    private val gone: Any?,
    private val movie: Any?,
    private val error: Any?,
    private val history: Any?,
    continuation: Any?,
    private val kind: Byte,
) : MovieEffect() {
    override suspend fun run() {
        val loaded = try {
            api.getMovie(movieId)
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
        stateOf<Movie?>(movie).value = loaded
        optional { stateOf<List<QualityProfile>>(profiles).value = api.getQualityProfiles() }
        optional { stateOf<List<RootFolder>>(folders).value = api.getRootFolders() }
        optional { stateOf<List<Tag>>(tags).value = api.getTags() }
        optional { stateOf<List<HistoryItem>?>(history).value = api.getMovieHistory(movieId) }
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

/** Loads what renaming the movie's files would do, for the rename dialog. */
class RenameEffectLambdas(
    private val api: MovieApi,
    private val movie: Movie,
    private val preview: Any?,
    private val loading: Any?,
    continuation: Any?,
    private val kind: Byte,
) : MovieEffect() {
    override suspend fun run() {
        stateOf<Boolean>(loading).value = true
        stateOf<List<RenameResult>?>(preview).value = try {
            api.renameMovieFiles(movie.id)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            emptyList()
        }
        stateOf<Boolean>(loading).value = false
    }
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
                SeriesCall { client.updateSeries(series) { it["tags"] = ids } })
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
