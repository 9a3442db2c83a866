/*
 * Stands in for Compose UI's TextStyle under the names the decompiled composables keep text styles by
 * (TextStyle, and TextStyle2 below it): it holds the real TextStyle, which the Text adapters (Texts) hand
 * to material3's Text. The real class is final, so the names wrap it. The file also holds the helpers that
 * turn the packed values the Java code passes (colours as Long, text units as Long, text alignments
 * boxed) into the real inline classes.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

open class TextStyle(@JvmField val style: androidx.compose.ui.text.TextStyle)

/** The real style of a style wrapper, a real style as it is, or null. */
internal fun realTextStyle(style: Any?): androidx.compose.ui.text.TextStyle? = when (style) {
    is TextStyle -> style.style
    else -> style as androidx.compose.ui.text.TextStyle?
}

/** A packed colour; 0 (what the code passes for "no colour") is Color.Unspecified. */
internal fun colorOf(packed: Long): Color = if (packed == 0L) Color.Unspecified else Color(packed.toULong())

/** A packed text unit: the unit type in bits 32-39 (1 sp, 2 em), the float value in the low 32 bits. */
internal fun textUnitOf(packed: Long): TextUnit {
    val value = Float.fromBits(packed.toInt())
    return when (packed and 0xFF00000000L) {
        0x100000000L -> value.sp
        0x200000000L -> value.em
        else -> TextUnit.Unspecified
    }
}

/** A boxed real TextAlign as it is, or a TextAlign by its value (1 left ... 6 end), or Unspecified. */
internal fun textAlignOf(align: Any?): TextAlign = when (align) {
    is TextAlign -> align
    is Int -> TextAlign.values().getOrNull(align - 1) ?: TextAlign.Unspecified
    else -> TextAlign.Unspecified
}

/** TextOverflow by its value (1 clip, 2 ellipsis, 3 visible). */
internal fun textOverflowOf(value: Int): TextOverflow = when (value) {
    2 -> TextOverflow.Ellipsis
    3 -> TextOverflow.Visible
    else -> TextOverflow.Clip
}
