/*
 * Material3's ripple indication, made from the radius in dp, the packed colour and whether it is
 * bounded (the int is the default-argument mask of the Kotlin call).
 */
package unnamed

import androidx.compose.foundation.Indication
import androidx.compose.material3.ripple
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object Ripples {
    @JvmStatic
    fun create(radius: Float, mask: Int, color: Long, bounded: Boolean): Indication =
        ripple(bounded = bounded, radius = radius.dp, color = if (color == 0L) Color.Unspecified else Color(color.toULong()))
}
