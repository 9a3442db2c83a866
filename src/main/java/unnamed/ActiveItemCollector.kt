/*
 * Pointer-input helpers. collectActiveItems follows one pressed pointer from the first down until
 * every pointer lifts, writing its id and position into the shared state. refreshActiveItem
 * consumes a press, reports its position and then consumes the matching up.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerId

suspend fun AwaitPointerEventScope.collectActiveItems(state: RememberedValue) {
    // With requireUnconsumed set to false, tracking also starts on downs that other handlers
    // already consumed.
    val down = awaitFirstDown(requireUnconsumed = false)
    state.pointerId = down.id
    state.position = down.position
    while (true) {
        val items = awaitPointerEvent(PointerEventPass.Main).changes
        val active = items.filter { it.pressed }
        // The same pointer is followed while it stays pressed. If it lifted, the first pointer
        // still pressed takes over, so the position keeps updating during multi-touch.
        val pollItem = active.find { it.id == state.pointerId } ?: active.firstOrNull()
        pollItem?.let {
            state.pointerId = it.id
            state.position = it.position
        }
        if (active.isEmpty()) {
            // -1 marks that no pointer is tracked any more
            state.pointerId = PointerId(-1L)
            return
        }
    }
}

suspend fun AwaitPointerEventScope.refreshActiveItem(onDown: (Offset) -> Unit) {
    val item = awaitPointerDown()
    item.consume()
    onDown(item.position)
    val up = waitForUpOrCancellation(PointerEventPass.Main)
    up?.consume()
}
