/*
 * Stands in for Compose foundation's Arrangement (Top, Start, spacedBy) under the names the decompiled
 * layouts read; the spacing comes in as a plain float, the Dp value the real spacedBy takes. An object
 * with static members, because spacedBy takes the Dp inline class, whose mangled name Java cannot call.
 * placeStart and placeEnd place sizes from the top or the bottom, as Arrangement.Top and Bottom do.
 * The class's other member the code calls (historyButtonContent) belongs to the app.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

object Arrangements {
    @JvmField
    val top: VerticalArrangement = VerticalArrangement(Arrangement.Top)

    @JvmField
    val TOP: VerticalArrangement = VerticalArrangement(Arrangement.Top)

    @JvmField
    val Top: Arrangement.Vertical = Arrangement.Top

    /** The arrangement the code gives a column by default: Top. */
    @JvmField
    val VERTICAL: Arrangement.Vertical = Arrangement.Top

    @JvmField
    val DEFAULT: Arrangement.Vertical = Arrangement.Top

    @JvmField
    val start: Arrangement.Horizontal = Arrangement.Start

    @JvmField
    val START: Arrangement.Horizontal = Arrangement.Start

    /** Children placed space apart, for rows and columns alike. */
    @JvmStatic
    fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

    /** Places sizes one after another from the end of totalSize (Arrangement.Bottom), in reverse when asked. */
    @JvmStatic
    fun placeEnd(totalSize: Int, size: IntArray, outPosition: IntArray, reverseInput: Boolean) {
        var current = totalSize - size.sum()
        val indices = if (reverseInput) size.indices.reversed() else size.indices
        for (index in indices) {
            outPosition[index] = current
            current += size[index]
        }
    }

    /** Places sizes one after another from 0 (Arrangement.Top), in reverse when asked. */
    @JvmStatic
    fun placeStart(size: IntArray, outPosition: IntArray, reverseInput: Boolean) {
        var current = 0
        val indices = if (reverseInput) size.indices.reversed() else size.indices
        for (index in indices) {
            outPosition[index] = current
            current += size[index]
        }
    }
}
