/*
 * Stands in, under a name the decompiled layouts read, for Compose foundation's Arrangement: a Start, b
 * Top, d spacedBy (the spacing as a plain float, the Dp value the real spacedBy takes). An object with
 * static members, because spacedBy takes the Dp inline class, whose mangled name Java cannot call.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement

object hj {
    @JvmField
    val a: Arrangement.Horizontal = Arrangement.Start

    @JvmField
    val b: dj = dj(Arrangement.Top)

    @JvmStatic
    fun d(space: Float): Arrangement.HorizontalOrVertical = Arrangements.spacedBy(space)
}
