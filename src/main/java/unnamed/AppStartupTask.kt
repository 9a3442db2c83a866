/*
 * Launched by ArrCtrlApp with the container once the seen store and reset handler exist (kind 0).
 * What it did at start is not in the tree, so it ends at once.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class AppStartupTask(
    @JvmField val container: ActionCallback,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = Unit
}
