/*
 * Stands in for material3's CircularProgressIndicator under the obfuscated name the decompiled composables
 * call it by (a); the call is the one Progress.circular takes (modifier, colour, stroke width, track colour,
 * stroke cap, gap size, composer, changed bits, default mask) and is handed on to it.
 */
package unnamed

import androidx.compose.ui.Modifier

object zv2 {
    @JvmStatic
    fun a(
        modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float,
        composer: Any?, changed: Int, defaults: Int,
    ) = Progress.circular(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, defaults)
}
