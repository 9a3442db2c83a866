/*
 * Kind 12 seeds the server repository: it follows the stored server list for the life of the app
 * scope, keeps the last stored value as the repository's lastToken and publishes the parsed
 * servers in its servers flow, so the servers saved before a restart show again.
 */
package unnamed

import com.raldevex.arrctrl.data.server.ServerRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ArrCtrlSeedTask(
    @JvmField val repository: ServerRepository,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        repository.app.dataStore.data.collect { preferences ->
            val stored = preferences[repository.storeKey]
            repository.lastToken = stored
            repository.serversFlow.value = repository.parseServers(stored)
        }
    }
}
