/*
 * Stands in for Compose UI's Color constants (Color.Black, Color.Unspecified) under the names the
 * decompiled code reads, as the packed colour values the Java code passes around.
 */
package unnamed

import androidx.compose.ui.graphics.Color

object ColorValues {
    @JvmField
    val black: Long = Color.Black.value.toLong()

    @JvmField
    val BLACK: Long = black

    @JvmField
    val UNSPECIFIED: Long = Color.Unspecified.value.toLong()
}
