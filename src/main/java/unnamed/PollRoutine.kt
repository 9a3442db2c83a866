/*
 * Coroutine bodies picked by kind. Kind 9 is launched by ArrCtrlApp last, once the container is
 * set; what it polled is not in the tree, so it ends at once.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class PollRoutine(
    @JvmField val first: Any?,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = Unit
}
