/*
 * Refreshes the series list (SelectionState) through refresh. Kind 0 refreshes only when a selected item
 * exists and the loaded list does not already come from it as it is now. Any other kind always refreshes.
 * runCatching discards every exception from the check and the refresh. Built with a continuation, it is a
 * block launched on a scope.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SessionRefreshJob(private val controller: SelectionState, private val kind: Byte) : suspend (CoroutineScope) -> Unit {
    constructor(controller: SelectionState, completion: Continuation<*>?, kind: Byte) : this(controller, kind)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        runCatching {
            if (kind.toInt() == 0) {
                val item = controller.currentServer()
                // With no selected item, kind 0 does nothing.
                if (item != null) {
                    val id = item.id
                    // Skip the refresh while the current selection is still valid
                    val upToDate = controller.loaded.value &&
                        controller.error.value == null &&
                        controller.loadedFrom?.id == id &&
                        controller.loadedFrom == item
                    if (!upToDate) {
                        controller.refresh()
                    }
                }
            } else {
                controller.refresh()
            }
        }
    }
}
