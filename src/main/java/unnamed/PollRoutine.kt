/*
 * Coroutine bodies picked by kind. Kind 9 is launched by ArrCtrlApp last, once the container is
 * set, kind 29 by DragGestureNode with its activity and itself, kind 15 by SuspendBlockAction; what
 * they did is not in the tree, so they end at once.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class PollRoutine(
    @JvmField val first: Any?,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    constructor(first: Any?, second: Any?, completion: Continuation<*>?, kind: Byte) : this(first, completion, kind) {
        this.second = second
    }

    @JvmField
    var second: Any? = null

    override suspend fun invoke(scope: CoroutineScope) = Unit
}
