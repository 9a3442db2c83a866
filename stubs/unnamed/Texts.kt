/*
 * Stands in for material3's Text under the names the decompiled composables call it by (Texts.text, and
 * through TextCalls TextKt, TextComposables, TextLabel, TextDisplay, Text and TextComponents). The
 * calls keep the real Text's default mask (the last int, one bit per parameter of the real Text: 0 text,
 * 1 modifier, 2 color, 3 fontSize, 10 textAlign, 11 lineHeight, 12 overflow, 13 softWrap, 14 maxLines,
 * 15 minLines, 17 style) but pass only the parameters the app ever sets, with the font weight, family and
 * letter spacing between them always left at their defaults. Colours and text units come packed as Long,
 * the alignment boxed, the style as a TextStyle wrapper or a real one (see TextStyle). The real Text is
 * called with the composer the code passes, which is a real Composer (ComposerAdapter).
 */
package unnamed

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

object Texts {
    @JvmStatic
    fun text(
        text: String?,
        modifier: Modifier?,
        color: Long,
        fontSize: Long,
        fontWeight: Any?,
        fontFamily: Any?,
        letterSpacing: Long,
        textAlign: Any?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        style: Any?,
        composer: Any?,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        fun isDefault(bit: Int) = defaults and (1 shl bit) != 0
        val realModifier = if (isDefault(1) || modifier == null) Modifier else modifier
        val realColor = if (isDefault(2)) Color.Unspecified else colorOf(color)
        val realFontSize = if (isDefault(3)) TextUnit.Unspecified else textUnitOf(fontSize)
        val realLetterSpacing = if (letterSpacing == 0L) TextUnit.Unspecified else textUnitOf(letterSpacing)
        val realAlign = if (isDefault(10)) null else textAlignOf(textAlign)
        val realLineHeight = if (isDefault(11)) TextUnit.Unspecified else textUnitOf(lineHeight)
        val realOverflow = if (isDefault(12)) TextOverflow.Clip else textOverflowOf(overflow)
        val realSoftWrap = if (isDefault(13)) true else softWrap
        val realMaxLines = if (isDefault(14)) Int.MAX_VALUE else maxLines
        val realMinLines = if (isDefault(15)) 1 else minLines
        val givenStyle = if (isDefault(17)) null else realTextStyle(style)
        val content: @Composable () -> Unit = {
            Text(
                text = text ?: "",
                modifier = realModifier,
                color = realColor,
                fontSize = realFontSize,
                fontWeight = fontWeight as FontWeight?,
                fontFamily = fontFamily as FontFamily?,
                letterSpacing = realLetterSpacing,
                textAlign = realAlign as TextAlign?,
                lineHeight = realLineHeight,
                overflow = realOverflow,
                softWrap = realSoftWrap,
                maxLines = realMaxLines,
                minLines = realMinLines,
                style = givenStyle ?: LocalTextStyle.current,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer as Composer, 1)
    }
}
