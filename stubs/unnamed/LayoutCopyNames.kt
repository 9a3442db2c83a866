/*
 * Compose UI's layout and drawing pieces under the names the decompiled layouts call them by: a measured child
 * (MeasuredChild, the real Placeable with its size), the constraints a layout lambda is given (Constraints2,
 * packed as the real Constraints' value), the block that places a child (PlacementBlock), the empty map of
 * alignment lines (EmptyMap), the content colour local (ContentColorLocal, material3's LocalContentColor, read as
 * a ContentColor) and a function of one argument (OneArgBlock).
 */
package unnamed

import androidx.compose.material3.LocalContentColor
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

/** A child measured with the given constraints: the real Placeable and its size. */
class MeasuredChild(@JvmField val placeable: Placeable) {
    @JvmField
    val width: Int = placeable.width

    @JvmField
    val height: Int = placeable.height
}

/** Box's measure policy as its placement reads it: the box's alignment. */
class DrawParams(@JvmField val alpha: Alignment) {
    companion object {
        /** Places the child at the alignment within the box's size. */
        @JvmStatic
        fun place(scope: Placeable.PlacementScope, child: MeasuredChild, direction: LayoutDirection, boxWidth: Int, boxHeight: Int, alignment: Alignment) =
            with(scope) { child.placeable.place(alignment.align(IntSize(child.width, child.height), IntSize(boxWidth, boxHeight), direction)) }
    }
}

/** The constraints a layout is measured with, as the real Constraints' packed value. */
class Constraints2(@JvmField val value: Long) {
    companion object {
        /** The constraints with the bounds given; bits 0 to 3 of mask keep the old minWidth, maxWidth, minHeight, maxHeight. */
        @JvmStatic
        fun copy(value: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Long {
            val old = Constraints(value)
            return packedValue(
                old.copy(
                    if (mask and 1 != 0) old.minWidth else minWidth,
                    if (mask and 2 != 0) old.maxWidth else maxWidth,
                    if (mask and 4 != 0) old.minHeight else minHeight,
                    if (mask and 8 != 0) old.maxHeight else maxHeight
                )
            )
        }

        @JvmStatic
        fun maxHeight(value: Long): Int = Constraints(value).maxHeight
    }
}

/** Kind 2: places the measured child at the layout's origin. */
class PlacementBlock(@JvmField val kind: Byte) : (Placeable.PlacementScope) -> Unit {
    @JvmField var target: Callback? = null
    @JvmField var enabled: Boolean = false
    @JvmField var measured: MeasuredChild? = null

    override fun invoke(scope: Placeable.PlacementScope) = with(scope) { measured!!.placeable.placeRelative(0, 0) }
}

object EmptyMap {
    @JvmField
    val INSTANCE: Map<Any?, Any?> = emptyMap()
}

/** The content colour as the code reads it: the real Color's packed value. */
class ContentColor(@JvmField val value: Long)

object ContentColorLocal {
    @JvmField
    val key = CompositionLocalKey(LocalContentColor) { ContentColor((it as Color).value.toLong()) }
}

/** A function of one argument (a draw block, a value's setter). */
interface OneArgBlock : ClickAction
