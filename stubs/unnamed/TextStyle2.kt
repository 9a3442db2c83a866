/*
 * Stands in for Compose UI's TextStyle under the decompiled name TextStyle2 (see TextStyle), with the
 * static copy the code calls: the style with the colour, font size, letter spacing and line height it is
 * given (a 0 keeps the style's own) and the font weight and family when not null.
 */
package unnamed

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

open class TextStyle2(style: androidx.compose.ui.text.TextStyle) : TextStyle(style) {
    companion object {
        @JvmStatic
        fun copy(
            style: Any?,
            color: Long,
            fontSize: Long,
            fontWeight: Any?,
            fontFamily: Any?,
            letterSpacing: Long,
            lineHeight: Long,
            textAlign: Any?,
            defaults: Int,
        ): TextStyle2 {
            val base = realTextStyle(style) ?: androidx.compose.ui.text.TextStyle.Default
            return TextStyle2(
                base.copy(
                    color = if (color == 0L) base.color else colorOf(color),
                    fontSize = if (fontSize == 0L) base.fontSize else textUnitOf(fontSize),
                    fontWeight = (fontWeight as FontWeight?) ?: base.fontWeight,
                    fontFamily = (fontFamily as FontFamily?) ?: base.fontFamily,
                    letterSpacing = if (letterSpacing == 0L) base.letterSpacing else textUnitOf(letterSpacing),
                    lineHeight = if (lineHeight == 0L) base.lineHeight else textUnitOf(lineHeight),
                    textAlign = if (textAlign == null) base.textAlign else textAlignOf(textAlign),
                )
            )
        }
    }
}
