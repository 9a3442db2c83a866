/*
 * Names DragFlingHandler (a first-commit copy of Compose foundation's text-selection drag observer) uses:
 * the observer it is (Target), the selection adjustment it passes on (DragCallback), the placed layout
 * it maps positions in (PlacedCoordinates) and the check that its selectable holds a selection (FlingUtils).
 * The registrar these go to is Scroller.
 */
package unnamed

interface Target {
    fun startFling(position: Long, callback: DragCallback)
    fun stopAnimation()
    fun onStart()
    fun onEnd()
    fun onMove(delta: Long)
    fun onCancel()
}

interface DragCallback

interface PlacedCoordinates {
    fun isAttached(): Boolean
    fun windowToLocal(position: Long): Long
}

object FlingUtils {
    @JvmStatic
    fun isActive(registrar: Scroller, selectableId: Long): Boolean = registrar.hasSelection(selectableId)
}
