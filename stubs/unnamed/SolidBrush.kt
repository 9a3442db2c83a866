/*
 * Stands in for Compose UI's SolidColor brush under the names the decompiled icon code builds it by
 * (SolidBrush, and SolidFill below it): made from a packed colour, holding the real brush that
 * Icon2.Builder fills a path with. (The real class is final and takes the Color inline class.)
 */
package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

open class SolidBrush(color: Long) {
    @JvmField
    val brush: Brush = SolidColor(Color(color.toULong()))
}
