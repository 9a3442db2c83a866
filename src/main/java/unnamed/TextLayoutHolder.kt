/*
 * A laid-out text (Compose's TextLayoutResult) as the word-boundary test reads it: its paragraphs
 * (as Bounds), the start of a line and the bidi directions at an offset.
 */
package unnamed

import androidx.compose.ui.text.TextLayoutResult

class TextLayoutHolder(@JvmField val result: TextLayoutResult) {
    @JvmField val paragraphs: Bounds = Bounds(result.multiParagraph)

    fun lineStart(line: Int): Int = result.getLineStart(line)

    fun bidiDirectionAt(offset: Int): Any = result.getBidiRunDirection(offset)

    fun paragraphDirectionAt(offset: Int): Any = result.getParagraphDirection(offset)
}
