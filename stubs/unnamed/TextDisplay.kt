/*
 * Stands in for material3's Text under the decompiled name TextDisplay (see Texts for the arguments).
 */
package unnamed

import androidx.compose.ui.Modifier

object TextDisplay {
    @JvmStatic
    fun draw(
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
    ) = Texts.text(
        text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow,
        softWrap, maxLines, minLines, style, composer, changed, changed1, defaults,
    )
}
