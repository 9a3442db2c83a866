/*
 * Stands in for Compose's FontScaleConverterFactory under the name the decompiled code calls it by: a gives
 * the non-linear converter of a font scale, or null when that scale is scaled linearly.
 */
package unnamed

import androidx.compose.ui.unit.fontscaling.FontScaleConverter
import androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory

object c51 {
    @JvmStatic
    fun a(fontScale: Float): FontScaleConverter? = FontScaleConverterFactory.forScale(fontScale)
}
