/*
 * The pieces of Compose foundation's selection magnifier animation that its constants (SaverDefaults) and
 * ByteFunction kinds 6 and 7 call: an Offset from its packed form, and the converter of an Offset to an
 * AnimationVector2D and back, an unspecified offset going to the unspecified vector.
 */
package unnamed

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified

object MathUtils {
    /** The Offset whose x and y are the float bits of the high and low halves of packed, boxed. */
    @JvmStatic
    fun packed(packed: Long): Any = Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
}

object OffsetConverters {
    @JvmStatic
    fun toVector(offset: Any?): AnimationVector2D =
        (offset as Offset).let { if (it.isSpecified) AnimationVector2D(it.x, it.y) else SaverDefaults.UNSPECIFIED_OFFSET }

    @JvmStatic
    fun fromVector(vector: Any?): Any = (vector as AnimationVector2D).let { Offset(it.v1, it.v2) }
}
