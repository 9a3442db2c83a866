/*
 * Stands in for Compose UI's Color companion under the name the decompiled code reads colours by
 * (packed as Long, as Color's value): DEFAULT and iconFill are Color.Black, the default fill of a
 * vector icon path, TRANSPARENT Color.Transparent; describe is Color's toString.
 */
package unnamed

import androidx.compose.ui.graphics.Color as RealColor

object Color {
    @JvmField
    val DEFAULT: Long = RealColor.Black.value.toLong()

    @JvmField
    val iconFill: Long = DEFAULT

    @JvmField
    val TRANSPARENT: Long = RealColor.Transparent.value.toLong()

    /** The stability flags the Compose compiler gives Color ($stable: 0, stable), read as the class is first touched. */
    @JvmField
    val SEED: Int = 0

    @JvmStatic
    fun describe(color: Long): String = RealColor(color.toULong()).toString()
}
