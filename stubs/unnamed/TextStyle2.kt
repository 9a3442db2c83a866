/*
 * Stands in for Compose UI's TextStyle under the decompiled name TextStyle2 (see TextStyle), with the
 * static copy the code calls: the style with the colour, font size, letter spacing and line height it is
 * given (a 0 keeps the style's own) and the font weight and family when not null. R8 also merged small
 * lambdas into the class: one made with a kind byte is a function whose kind picks the body (12 and 13 set up
 * a kotlinx.serialization Json { } that ignores unknown keys, 14 gives a throwable's cause).
 */
package unnamed

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

open class TextStyle2(style: androidx.compose.ui.text.TextStyle) : TextStyle(style), (Any?) -> Any? {
    private var kind: Int = -1

    constructor(kind: Byte) : this(androidx.compose.ui.text.TextStyle.Default) {
        this.kind = kind.toInt()
    }

    override fun invoke(argument: Any?): Any? = when (kind) {
        12, 13 -> {
            (argument as kotlinx.serialization.json.JsonBuilder).ignoreUnknownKeys = true
            Unit
        }
        14 -> (argument as Throwable).cause
        else -> throw UnsupportedOperationException("TextStyle2 kind $kind")
    }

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
