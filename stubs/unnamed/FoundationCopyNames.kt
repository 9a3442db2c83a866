/*
 * Names the first commit's copies of Compose foundation code use (BufferReader, MenuClickAction,
 * ActiveItemCollector.kt, ab1, StepContinuation, ImeActionHandler,
 * PinScreenInvoker's SuspendConsumer and InputState). The app runs the real foundation library, not these copies:
 * each name hands on to the real type where there is one (Offset, the pointer's first down); the others are
 * plain values with only what the copies build them with or call on them.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange

/** A mutable interaction source under the decompiled name (a text field's, a clickable's). */
interface SuspendConsumer : androidx.compose.foundation.interaction.MutableInteractionSource

/** A text field's visual transformation under the decompiled name. */
interface InputState : androidx.compose.ui.text.input.VisualTransformation

/** What a BufferReader reads an intrinsic size from. */
interface MeasureContext

/** The text toolbar menu's state: onAction runs a chosen item. */
class ActionMenuState(@JvmField val onAction: ClickAction)

/** One item of that menu, with the value its action gets. */
class MenuAction(@JvmField val value: Any?)

/** The pointer state collectActiveItems (ActiveItemCollector.kt) follows: the tracked pointer and its position. */
class RememberedValue {
    var pointerId: PointerId = PointerId(-1L)
    var position: Offset = Offset.Unspecified

    /** The overscroll node a scrolling container (DirectionAwareNode) adds as its delegate. */
    @JvmField
    var nodeHolder: NodeHolder? = null
}

/** The press refreshActiveItem waits for: the first down of a gesture. */
suspend fun AwaitPointerEventScope.awaitPointerDown(): PointerInputChange = awaitFirstDown()

/**
 * Offset arithmetic on Offsets packed in a long (x's float bits high, y's low), as the touch-slop
 * detector (ab1) keeps them: f adds, e subtracts, g scales, d the distance; each hands on to the real Offset.
 */
object ei2 {
    private fun unpack(packed: Long) = Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))

    private fun pack(offset: Offset) = (offset.x.toRawBits().toLong() shl 32) or (offset.y.toRawBits().toLong() and 0xffffffffL)

    @JvmStatic
    fun f(first: Long, second: Long): Long = pack(unpack(first) + unpack(second))

    @JvmStatic
    fun e(first: Long, second: Long): Long = pack(unpack(first) - unpack(second))

    @JvmStatic
    fun g(factor: Float, offset: Long): Long = pack(unpack(offset) * factor)

    @JvmStatic
    fun d(offset: Long): Float = unpack(offset).getDistance()
}

/** The values a StepContinuation (a frame of the drag node hs0's step h1) keeps. */

interface js0

interface rr0

/** The keyboard action runner's focus moves (ImeActionHandler): 1 next, 2 previous, on the real FocusManager. */
object FocusMoves {
    @JvmStatic
    fun moveFocus(manager: androidx.compose.ui.focus.FocusManager, direction: Int): Boolean =
        manager.moveFocus(
            if (direction == 1) androidx.compose.ui.focus.FocusDirection.Next else androidx.compose.ui.focus.FocusDirection.Previous
        )
}
