/*
 * Stands in for Compose's LinearFontScaleConverter under the name the decompiled code creates: a font scale
 * converter that multiplies (sp to dp) or divides (dp to sp) by the font scale kept in a.
 */
package unnamed

import androidx.compose.ui.unit.fontscaling.FontScaleConverter

class sx1 : FontScaleConverter {
    @JvmField
    var a: Float = 1f

    override fun convertSpToDp(sp: Float): Float = sp * a

    override fun convertDpToSp(dp: Float): Float = dp / a
}
