/*
 * One helper passes a value and its parent to owner.transform. The other emits an OutputBlock with
 * an empty reference to owner.output.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref.ObjectRef

private suspend fun processRequest(owner: RequestProcessor, parent: Pending, value: Any?) {
    owner.transform(parent, value)
}

private suspend fun processRequestInScope(scope: CoroutineScope, owner: RequestProcessor, parent: Pending) {
    val previous = ObjectRef<Any?>()
    owner.output.emit(OutputBlock(previous, scope, owner, parent))
}
