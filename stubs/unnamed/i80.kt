/*
 * Stands in for Compose UI's Color constants and its copy with another alpha, under the name the
 * decompiled code reads them by: b black, c white, f transparent, g unspecified, each packed as the Long
 * the code keeps colours in, h the companion's stability flag ($stable, 0), and c(alpha, colour) the
 * colour with the given alpha.
 */
package unnamed

import androidx.compose.ui.graphics.Color

object i80 {
    @JvmField
    val b: Long = packColor(Color.Black)

    @JvmField
    val c: Long = packColor(Color.White)

    @JvmField
    val f: Long = packColor(Color.Transparent)

    @JvmStatic
    fun c(alpha: Float, color: Long): Long = packColor(packedColor(color).copy(alpha = alpha))

    @JvmField
    val g: Long = packColor(Color.Unspecified)

    @JvmField
    val h: Int = 0
}
