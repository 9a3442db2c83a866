/*
 * Packed sizes (Compose's Size: width in the high 32 bits, height in the low, as float bits): of
 * boxes one as a Size value for the state calls; intrinsic gives a drawable's intrinsic size, or
 * Size.Unspecified when it has none.
 */
package unnamed

import android.graphics.drawable.Drawable
import androidx.compose.ui.geometry.Size

object SizeBox {
    @JvmStatic
    fun of(packed: Long): Any = Size(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))
}

object IntrinsicSizes {
    @JvmStatic
    fun of(drawable: Drawable): Long {
        val width = drawable.intrinsicWidth
        val height = drawable.intrinsicHeight
        val size = if (width >= 0 && height >= 0) Size(width.toFloat(), height.toFloat()) else Size.Unspecified
        return size.width.toRawBits().toLong() shl 32 or (size.height.toRawBits().toLong() and 0xffffffffL)
    }
}
