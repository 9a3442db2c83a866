/*
 * Stands in for Compose's shape constants under the name the decompiled code reads them by: i
 * RectangleShape, j CircleShape.
 */
package unnamed

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object ej0 {
    @JvmField
    val i: Shape = RectangleShape

    @JvmField
    val j: Shape = CircleShape
}
