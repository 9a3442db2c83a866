/*
 * Refreshes the selection state through runSuspending. Kind 0 refreshes only when a selected item
 * exists and the stored state does not already match it. Any other kind always refreshes.
 * runCatching discards every exception from the check and the refresh.
 */
package unnamed

class SessionRefreshJob(private val controller: SelectionState, private val kind: Byte) {
    suspend fun run() {
        runCatching {
            if (kind.toInt() == 0) {
                val item = controller.findSelectedItem()
                // With no selected item, kind 0 does nothing.
                if (item != null) {
                    val id = item.id
                    // Skip the refresh while the current selection is still valid
                    val upToDate = (controller.sortState.value as Boolean) &&
                        controller.groupState.value == null &&
                        controller.selectedKey == id &&
                        controller.callback.matches(id, item)
                    if (!upToDate) {
                        controller.runSuspending()
                    }
                }
            } else {
                controller.runSuspending()
            }
        }
    }
}
