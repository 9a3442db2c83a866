/*
 * A rectangle (left, top, right, bottom) that, for a laid-out text, also answers the text layout's
 * line questions through its MultiParagraph (Compose's MultiParagraph): the decompiled code keeps both
 * under this one name.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextGranularity
import androidx.compose.ui.text.TextInclusionStrategy

open class Bounds(
    @JvmField val left: Float,
    @JvmField val top: Float,
    @JvmField val right: Float,
    @JvmField val bottom: Float,
) {
    @JvmField var paragraphs: MultiParagraph? = null

    @JvmField var width: Float = right - left

    /** The same edges under the names a bring-into-view request reads (FlingController). */
    @JvmField val startX: Float = left
    @JvmField val endX: Float = right
    @JvmField val startY: Float = top
    @JvmField val endY: Float = bottom

    /** The same rectangle moved by a packed float offset (x high, y low). */
    fun translate(offset: Long): Bounds {
        val x = Float.fromBits((offset shr 32).toInt())
        val y = Float.fromBits(offset.toInt())
        return Bounds(left + x, top + y, right + x, bottom + y)
    }

    /** The size, packed as floats (width high, height low). */
    fun packedAnchor(): Long =
        ((right - left).toRawBits().toLong() shl 32) or ((bottom - top).toRawBits().toLong() and 0xFFFFFFFFL)

    /** The bounds of a laid-out text, answering its line questions. */
    constructor(paragraphs: MultiParagraph) : this(0f, 0f, paragraphs.width, paragraphs.height) {
        this.paragraphs = paragraphs
    }

    fun lineForVertical(y: Float): Int = paragraphs!!.getLineForVerticalPosition(y)
    fun lineTop(line: Int): Float = paragraphs!!.getLineTop(line)
    fun lineBottom(line: Int): Float = paragraphs!!.getLineBottom(line)
    fun lineForOffset(offset: Int): Int = paragraphs!!.getLineForOffset(offset)
    fun lineEnd(line: Int, visibleEnd: Boolean): Int = paragraphs!!.getLineEnd(line, visibleEnd)

    /** The character offset under a packed position (x in the high 32 bits, y in the low, as float bits). */
    fun offsetAt(position: Long): Int = paragraphs!!.getOffsetForPosition(
        Offset(Float.fromBits((position shr 32).toInt()), Float.fromBits(position.toInt())))

    /** The packed text range (start high, end low) the rectangle covers at the granularity (0 character, 1 word). */
    fun rangeInRect(rect: FloatRect, granularity: Int, rule: Any?): Long {
        val range = paragraphs!!.getRangeForRect(
            Rect(rect.left, rect.top, rect.right, rect.bottom),
            if (granularity == 1) TextGranularity.Word else TextGranularity.Character,
            TextInclusionStrategy.AnyOverlap,
        )
        return range.start.toLong() shl 32 or (range.end.toLong() and 0xffffffffL)
    }

    companion object {
        @JvmField
        val ZERO = Bounds(0f, 0f, 0f, 0f)
    }
}
