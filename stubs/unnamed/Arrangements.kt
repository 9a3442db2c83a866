/*
 * Stands in for Compose foundation's Arrangement (Top, Start, spacedBy) under the names the decompiled
 * layouts read; the spacing comes in as a plain float, the Dp value the real spacedBy takes. An object
 * with static members, because spacedBy takes the Dp inline class, whose mangled name Java cannot call.
 * This holds only those members; the class's other members the code calls (placeStart, placeEnd,
 * historyButtonContent, DEFAULT) belong to the app.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

object Arrangements {
    @JvmField
    val top: Arrangement.Vertical = Arrangement.Top

    @JvmField
    val TOP: Arrangement.Vertical = Arrangement.Top

    @JvmField
    val Top: Arrangement.Vertical = Arrangement.Top

    /** The arrangement the code gives a column by default: Top. */
    @JvmField
    val VERTICAL: Arrangement.Vertical = Arrangement.Top

    @JvmField
    val start: Arrangement.Horizontal = Arrangement.Start

    @JvmField
    val START: Arrangement.Horizontal = Arrangement.Start

    /** Children placed space apart, for rows and columns alike. */
    @JvmStatic
    fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}
