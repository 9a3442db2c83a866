/*
 * Stands in, under another name the decompiled layouts read, for Compose foundation's Arrangement (Top,
 * Start, spacedBy; see Arrangements). This holds only those members; the class's other member the code
 * reads (horizontal) is one of the app's dimensions.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement

object Spacing {
    @JvmField
    val TOP: Arrangement.Vertical = Arrangement.Top

    @JvmField
    val start: Arrangement.Horizontal = Arrangement.Start

    @JvmStatic
    fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangements.spacedBy(space)
}
