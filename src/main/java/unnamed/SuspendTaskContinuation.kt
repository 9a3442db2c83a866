/*
 * Suspend helpers that fill Compose state from remote APIs and guard concurrent work. The loaders
 * run several independent requests in turn, so one failing request leaves only its own state
 * unchanged. The mutation runners record the caller's Job-backed mutator, then run the block while
 * holding the lock from the guard's b, clearing the record afterwards. The remaining functions
 * stream the animator duration scale while a content observer is registered, and remove a server
 * config and persist the remaining ids.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.provider.Settings
import android.widget.Toast
import androidx.compose.runtime.MutableState
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock

suspend fun loadMoviesInto(
    api: MovieApi,
    profiles: MutableState<List<QualityProfile>>,
    selectedProfile: MutableState<Int?>,
    rootFolders: MutableState<List<RootFolder>>,
    selectedRootFolder: MutableState<String?>,
    tags: MutableState<List<Tag>>,
) {
    runCatching { api.getQualityProfiles() }.onSuccess { list ->
        profiles.value = list
        // Only fills an empty selection, so a user's choice survives reloads. An empty list leaves
        // it null.
        if (selectedProfile.value == null) selectedProfile.value = list.firstOrNull()?.id
    }
    runCatching { api.getRootFolders() }.onSuccess { list ->
        rootFolders.value = list
        if (selectedRootFolder.value == null) selectedRootFolder.value = list.firstOrNull()?.path
    }
    // Each runCatching is separate, so a tags failure does not undo the profiles or folders
    // already set.
    runCatching { api.getTags() }.onSuccess { tags.value = it }
}

suspend fun loadSeriesInto(
    api: ApiClient,
    profiles: MutableState<List<QualityProfile>>,
    selectedProfile: MutableState<Int?>,
    rootFolders: MutableState<List<RootFolder>>,
    selectedRootFolder: MutableState<String?>,
    tags: MutableState<List<Tag>>,
) {
    // Same steps as loadMoviesInto, against ApiClient.
    runCatching { api.getQualityProfiles() }.onSuccess { list ->
        profiles.value = list
        if (selectedProfile.value == null) selectedProfile.value = list.firstOrNull()?.id
    }
    runCatching { api.getRootFolders() }.onSuccess { list ->
        rootFolders.value = list
        if (selectedRootFolder.value == null) selectedRootFolder.value = list.firstOrNull()?.path
    }
    runCatching { api.getTags() }.onSuccess { tags.value = it }
}

suspend fun submitFetch(
    detail: DetailRequest,
    context: Context,
    message: String,
    primaryState: MutableState<Any?>,
    secondaryState: MutableState<Any?>,
) {
    runCatching { detail.submit() }
        .onSuccess {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            // Reloads only after a successful submit. A failure shows an error and leaves both
            // states untouched.
            reloadDetail(detail, primaryState, secondaryState)
        }
        .onFailure { showError(context, it, context, 1) }
}

suspend fun <R> CoroutineScope.runMutationGuarded(mutex: pb2, priority: kb2, block: suspend () -> R): R {
    // Requires a Job in the context, else the !! throws before any locking.
    val mutator = nb2(priority, this.coroutineContext[Job]!!)
    mutex.a(mutator)
    return mutex.b.withLock {
        try {
            block()
        } finally {
            // Clears the slot only if it still holds this mutator, so a newer one that replaced it
            // is kept.
            mutex.a.compareAndSet(mutator, null)
        }
    }
}

suspend fun <R> CoroutineScope.runGuardedMutation(mutex: zk1, priority: kb2, block: suspend () -> R): R {
    val mutator = yk1(priority, this.coroutineContext[Job]!!)
    var current: yk1?
    // Replace the running mutator unless it has a higher priority, then cancel it
    do {
        current = mutex.a.get()
        // A new mutator is rejected only when its a is strictly lower. Example: current 2, new 1
        // throws. Equal values replace the current one.
        if (current != null && mutator.a < current.a) {
            throw CancellationException("Current mutation had a higher priority")
        }
    } while (!mutex.a.compareAndSet(current, mutator))
    // The displaced mutator is cancelled only after the swap succeeds.
    current?.b?.cancel()
    return mutex.b.withLock {
        try {
            block()
        } finally {
            mutex.a.compareAndSet(mutator, null)
        }
    }
}

suspend fun FlowCollector<Float>.watchAnimationScale(
    context: Context,
    resolver: ContentResolver,
    uri: Uri,
    observer: ContentObserver,
    changes: ReceiveChannel<*>,
) {
    resolver.registerContentObserver(uri, false, observer)
    try {
        // Emit the current scale each time the observer signals a change
        for (change in changes) {
            // Falls back to 1f when the setting is absent. Nothing is emitted until the first
            // change arrives.
            emit(Settings.Global.getFloat(context.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f))
        }
    } finally {
        // Runs on completion, failure or cancellation, so the observer never stays registered.
        resolver.unregisterContentObserver(observer)
    }
}

suspend fun refreshServerList(app: AppContainer, config: ServerConfig, context: Context, action: () -> Unit) {
    try {
        app.serverState.update(config)
        app.servers.remove(config.id)
        // Reads the ids after the removal, so the saved set excludes this config.
        val ids = app.servers.getAll().map { it.id }.toSet()
        ServerIdPrefs.save(context, ids)
        // A refresh failure is ignored, so action still runs.
        runCatching { refreshServers(context) }
        action()
    } catch (e: CancellationException) {
        // Cancellation propagates. Every other error is shown to the user.
        throw e
    } catch (e: Throwable) {
        showError(context, e, context, 1)
    }
}
