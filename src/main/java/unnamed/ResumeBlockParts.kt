/*
 * What ResumeBlock's cases build and no file of the first commit holds, written from their call sites.
 * The lock reset's prompt answer (BiometricCallback, with CallbackBlock kind 21 telling whether its attempt is
 * still the latest) hands ActionContinuation case 1 null on success, else the message. ActionTask kind 0
 * searches an album (Lidarr's AlbumSearch); SubtitleSearch kind 1 asks Bazarr to search every wanted
 * subtitle and reloads; SubtitleLoader kind 0 reads Bazarr's wanted movies and episodes into a holder;
 * MaintenanceBackupJob backs a server up and lists its backups again; DeleteMovieAction kind 0 deletes a
 * movie's file; ComposeSlot kind 3 runs the
 * success or error block once a launched job ends; BatchActionCoroutine kind 6 sets the selected torrents'
 * category and clears the selection. Slot and Handle are runtime-saveable's rememberSaveable holder and its
 * registry entry (the library keeps both internal).
 */
package unnamed

import android.content.Context
import android.hardware.biometrics.BiometricPrompt
import android.os.CancellationSignal
import androidx.compose.runtime.saveable.SaveableStateRegistry
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive

/** Kind 21: whether the prompt's attempt is still BiometricGate's latest; if so the gate forgets its signal. */
class CallbackBlock(@JvmField val kind: Byte) {
    fun isCurrent(attempt: Int, signal: CancellationSignal): Boolean {
        if (attempt != BiometricGate.attempt || BiometricGate.current !== signal) return false
        BiometricGate.current = null
        return true
    }
}

class BiometricCallback(
    private val continuation: ActionContinuation,
    private val attempt: Int,
    private val signal: CancellationSignal,
    private val gate: CallbackBlock,
) : BiometricPrompt.AuthenticationCallback() {
    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        if (gate.isCurrent(attempt, signal)) continuation.resume(null)
    }

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        if (gate.isCurrent(attempt, signal)) continuation.resume(errString.toString())
    }
}

class ActionTask(private val api: LidarrArtistApi, private val album: MovieEditor, completion: Any?, kind: Byte) : PendingOperation {
    override suspend fun execute(): Any? = api.sendCommand("AlbumSearch") { put("albumIds", JsonArray(listOf(JsonPrimitive(album.id)))) }
}

class SubtitleSearch(
    private val busy: StateHolder<Any?>,
    private val client: DetailRequest,
    private val results: StateHolder<Any?>,
    private val reloadCounter: Callback,
    private val error: StateHolder<Any?>,
    completion: Any?,
    kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        busy.value = true
        try {
            client.submit()
            error.value = null
            reloadCounter.count++
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            error.value = errorMessage(e)
        } finally {
            busy.value = false
        }
    }
}

class SubtitleLoader(private val client: DetailRequest, private val wanted: StateHolder<Any?>, completion: Any?, kind: Byte) :
    suspend () -> Unit {
    override suspend fun invoke() {
        wanted.value = client.fetchWantedMovies(0, -1) + client.fetchWantedEpisodes(0, -1)
    }
}

class MaintenanceBackupJob(
    private val client: ServerApi,
    private val context: Context,
    private val backups: StateHolder<List<Backup>?>,
    private val loadError: StateHolder<String?>,
    private val busy: StateHolder<Boolean>,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            client.sendCommand("Backup")
            loadServers(client, backups, loadError)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            loadError.value = errorMessage(e)
        } finally {
            busy.value = false
        }
    }
}

class DeleteMovieAction(private val api: MovieApi, private val movie: Movie, completion: Any?, kind: Byte) : ValueCallback {
    private val call = MovieSuspendCall { api.deleteMovieFile(movie.movieFile!!.id) }

    override fun invoke(continuation: Any?): Any? = call.invoke(continuation)
}

/** Kind 3: a finished job's answer: label (a SuspendBlock) on success, target on failure. */
class ComposeSlot(@JvmField val kind: Byte) : (Throwable?) -> Unit {
    @JvmField var label: Any? = null
    @JvmField var target: Any? = null

    override fun invoke(failure: Throwable?) {
        ((if (failure == null) label else target) as SuspendBlock).invoke()
    }
}

class BatchActionCoroutine(
    private val container: ActionCallback,
    private val server: ServerConfig,
    private val hashes: List<*>,
    private val context: Context,
    private val category: String,
    private val selection: ItemsFlow,
    completion: Any?,
    kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        container.client(server.id).post("/torrents/setCategory", arrayOf("hashes" to hashes.joinToString("|"), "category" to category))
        @Suppress("UNCHECKED_CAST")
        (selection as StateHolder<Any?>).value = emptySet<String>()
    }
}

class Slot {
    @JvmField var owner: SaveableStateRegistry? = null
    @JvmField var name: String? = null
    @JvmField var transform: ValueTransformer? = null
    @JvmField var value: Any? = null
    @JvmField var args: Array<Any?>? = null
    @JvmField var handle: Handle? = null

    /** Registers the value, as transform saves it, under name in the registry. */
    fun reset() {
        val registry = owner ?: return
        handle = Handle(registry.registerProvider(name!!) { transform!!.transform(TransformContext { registry.canBeSaved(it) }, value) })
    }
}

class Handle(private val entry: SaveableStateRegistry.Entry) : TimeZoneConfig() {
    override fun release() = entry.unregister()
}
