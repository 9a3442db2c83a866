/*
 * Kind 12 seeds the server repository: it follows the stored server list for the life of the app
 * scope, keeps the last stored value as the repository's lastToken and publishes the parsed
 * servers in its servers flow, so the servers saved before a restart show again, and sets its loading
 * flag once they are there.
 */
package unnamed

import com.raldevex.arrctrl.data.server.ServerRepository
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class ArrCtrlSeedTask(
    @JvmField val repository: ServerRepository,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Each stored value goes to the first commit's collector, AppActionHandler kind 9, which also marks the servers
        // loaded; nothing stored is an empty list ("").
        val collector = AppActionHandler(9).also { it.receiver = repository }
        repository.app.dataStore.data.collect { preferences ->
            suspendCoroutineUninterceptedOrReturn<Any?> { collector.invoke(preferences[repository.storeKey] ?: "", it) }
        }
    }
}
