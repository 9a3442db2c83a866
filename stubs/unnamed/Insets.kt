/*
 * Insets as the decompiled code passes them: one value that Compose takes both as PaddingValues
 * (a list's content padding) and as WindowInsets (a Scaffold's content insets). It keeps the four
 * sides in Dp and answers both interfaces from them, so it hands on to whichever real composable
 * receives it. Insets made from pixels (ofPixels, like Compose's WindowInsets(left, top, right,
 * bottom)) answer the window-insets side with those pixels; their padding side, which has no
 * density to convert with, reads each pixel count as that many dp.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

class Insets(val start: Dp, val top: Dp, val end: Dp, val bottom: Dp) : PaddingValues, WindowInsets {
    /** The sides in pixels (left, top, right, bottom) when made by ofPixels, else null. */
    private var pixels: IntArray? = null

    override fun calculateLeftPadding(layoutDirection: LayoutDirection): Dp =
        if (layoutDirection == LayoutDirection.Ltr) start else end

    override fun calculateTopPadding(): Dp = top

    override fun calculateRightPadding(layoutDirection: LayoutDirection): Dp =
        if (layoutDirection == LayoutDirection.Ltr) end else start

    override fun calculateBottomPadding(): Dp = bottom

    override fun getLeft(density: Density, layoutDirection: LayoutDirection): Int =
        pixels?.get(0) ?: with(density) { calculateLeftPadding(layoutDirection).roundToPx() }

    override fun getTop(density: Density): Int = pixels?.get(1) ?: with(density) { top.roundToPx() }

    override fun getRight(density: Density, layoutDirection: LayoutDirection): Int =
        pixels?.get(2) ?: with(density) { calculateRightPadding(layoutDirection).roundToPx() }

    override fun getBottom(density: Density): Int = pixels?.get(3) ?: with(density) { bottom.roundToPx() }

    override fun equals(other: Any?): Boolean =
        other is Insets && start == other.start && top == other.top && end == other.end && bottom == other.bottom

    override fun hashCode(): Int = ((start.hashCode() * 31 + top.hashCode()) * 31 + end.hashCode()) * 31 + bottom.hashCode()

    override fun toString(): String = "Insets(start=$start, top=$top, end=$end, bottom=$bottom)"

    companion object {
        @JvmStatic
        fun ofPixels(left: Int, top: Int, right: Int, bottom: Int): Insets =
            Insets(left.toFloat().dp, top.toFloat().dp, right.toFloat().dp, bottom.toFloat().dp).also {
                it.pixels = intArrayOf(left, top, right, bottom)
            }
    }
}
