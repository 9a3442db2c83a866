/*
 * Names the first commit's copy of a text field's positioning callback (SelectionSyncHandler variant 0,
 * CoreTextField's onGloballyPositioned) uses. The app runs the real foundation text field; the copy's state
 * types are foundation internals, so these are plain types with only what the copy reads: which handles show,
 * the window's focus (the real WindowInfo), the input session (open while it is its service's current one; its
 * updates go to the platform input service, RenderVisitor) and the positioner a layout update carries.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference

enum class SelectionMode { None, Selection, Cursor }

/** The window's focus as the text field reads it: matches while the window is focused. */
interface SelectionSourceImpl : SelectionSource, androidx.compose.ui.platform.WindowInfo {
    fun matches(): Boolean = isWindowFocused
}

class SyncRegistry(@JvmField val owner: Owner, @JvmField val dispatcher: RenderVisitor) {
    /** The input service: its current session. */
    class Owner {
        @JvmField val ref = AtomicReference<SyncRegistry?>()
    }
}

/** The positioner of a text layout update (kind 9): the coordinates the text field is laid out at. */
class ItemBinding(@JvmField val kind: Byte) : PaintStyle {
    @JvmField var coordinates: LayoutCoordinates? = null
}
