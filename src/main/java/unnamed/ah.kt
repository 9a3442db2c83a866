/*
 * The push setup jobs NotificationScheduler launches on the app's scope with the container, after
 * it cleared the connector store of a saved distributor other than ntfy: kind 5 when that
 * distributor is no longer installed, kind 4 when it is. What they did is not in the tree, so they
 * end at once.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ah(
    @JvmField val holder: Any?,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = Unit
}
