/*
 * The coroutines and callbacks of the movie details screen (MovieDetailsKt) that the first commit builds
 * but does not hold: the load effect (the movie, then the quality profiles, root folders, tags and history;
 * a movie the server no longer has marks the screen gone, a failed load keeps the error), the rename
 * preview effect, the action runner behind runWithToast (run the call, toast its message and load again,
 * or toast what went wrong), the tags dialog's save and the rename dialog's done callback.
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

/** Runs an action's call, then toasts its message and loads the screen again; a failure is toasted instead. */
class ToastOnFailureCoroutine(
    private val block: SuspendFunction,
    private val context: Context,
    private val message: String,
    private val reloadCounter: Callback,
    continuation: Any?,
    private val kind: Byte,
) : MovieEffect() {
    @Suppress("UNCHECKED_CAST")
    override suspend fun run() {
        try {
            (block as suspend () -> Any?).invoke()
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            reload(reloadCounter)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Toast.makeText(context, errorMessage(e), Toast.LENGTH_LONG).show()
        }
    }
}

/** The tags dialog's save: closes the dialog and stores the chosen tag ids on the movie. */
class TagsSaveLambda(
    private val dialog: Any?,
    private val api: MovieApi,
    private val movie: Movie,
    private val context: Context,
    private val scope: CoroutineScope2,
    private val reloadCounter: Callback,
) : SuspendFunction {
    override fun invoke(selection: Any?): Any {
        stateOf<Boolean>(dialog).value = false
        val ids = (selection as Set<*>).map { JsonPrimitive(it as Int) }
        MovieDetailsKt.runWithToast(context, scope, reloadCounter, com.raldevex.arrctrl.R.string.saved,
            MovieSuspendCall { api.updateMovie(movie) { it["tags"] = JsonArray(ids) } })
        return kotlin.Unit
    }
}

/** The rename dialog's done callback: closes the dialog and loads the movie again. */
class RenameDoneLambda(private val dialog: Any?, private val reloadCounter: Callback) : SuspendBlock {
    override fun invoke(): Any {
        stateOf<Boolean>(dialog).value = false
        reload(reloadCounter)
        return kotlin.Unit
    }
}
