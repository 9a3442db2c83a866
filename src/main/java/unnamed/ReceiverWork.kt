/*
 * A push broadcast's settings change (PushReceiver.updateSettings): ServerSyncCoroutine kind 0 runs
 * ReceiverWork on the app's scope, which hands the container to the block (CoroutineTask kind 9, a
 * new endpoint; CoroutineStartLambda kinds 1 and 2, a failed or ended registration) and then finishes
 * the pending broadcast, whether the block succeeds or throws. ReceiverWork is the first commit's (moved
 * from ServerSyncCoroutine.kt, which stays out, its block given the container as PushReceiver hands it
 * on); ServerSyncCoroutine is the launched job PushReceiver builds, written from that call.
 */
package unnamed

import android.content.BroadcastReceiver
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ReceiverWork(
    private val block: suspend (Any?) -> Unit,
    private val scope: ActionCallback,
    private val result: BroadcastReceiver.PendingResult,
) {
    suspend fun run() {
        // The pending broadcast is finished whether the block succeeds or throws.
        try {
            block(scope)
        } finally {
            result.finish()
        }
    }
}

class ServerSyncCoroutine(
    @JvmField val block: Any?,
    @JvmField val container: Any?,
    @JvmField val pending: BroadcastReceiver.PendingResult?,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    /** SuspendBlockAction case 21's form: kind 6, on a list item state and the series list's selection. */
    constructor(listItemState: Any?, selectionState: Any?, completion: Continuation<*>?, kind: Byte) :
        this(listItemState, selectionState, null, completion, kind)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 6.toByte()) {
            throw UnsupportedOperationException("ServerSyncCoroutine kind 6: its body would be in ReceiverWork.kt, and no file of the first commit holds it")
        }
        ReceiverWork(block as suspend (Any?) -> Unit, container as ActionCallback, pending!!).run()
    }
}
