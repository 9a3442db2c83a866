/*
 * Coroutine bodies launched from several places, picked by kind. Kind 6 runs a settings change
 * from a settings screen: the container's settings updater stores the changed copy. Kind 19 is
 * launched by ArrCtrlApp with the settings store before its flows exist; what it did is not in
 * the tree, so it ends at once.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class CoroutineTask(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    constructor(first: Any?, completion: Continuation<*>?, kind: Byte) : this(first, null, completion, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            6 -> (first as ActionCallback).settings.fourth.update(second as (Any?) -> Any?)
            else -> Unit
        }
    }
}
