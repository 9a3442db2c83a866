/*
 * Stands in for material3's Surface under the name the decompiled composables call it by (a): modifier,
 * shape, colour, content colour, tonal and shadow elevation, border and content. The last int is the real
 * Surface's default mask (bit 3 content colour, 4 tonal, 5 shadow elevation, 6 border); colours come
 * packed as Long.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object us3 {
    @JvmStatic
    fun a(
        modifier: Modifier?, shape: Shape, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        border: Any?, content: Any, composer: Any?, changed: Int, defaults: Int,
    ) {
        composeWith(composer) {
            val surfaceColor = packedColor(color)
            Surface(
                modifier = modifier ?: Modifier,
                shape = shape,
                color = surfaceColor,
                contentColor = if (defaults and 8 != 0) contentColorFor(surfaceColor) else packedColor(contentColor),
                tonalElevation = if (defaults and 16 != 0) 0.dp else tonalElevation.dp,
                shadowElevation = if (defaults and 32 != 0) 0.dp else shadowElevation.dp,
                border = if (defaults and 64 != 0) null else border as BorderStroke?,
            ) { callSlot(content) }
        }
    }
}
