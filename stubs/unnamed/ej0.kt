/*
 * Stands in for Compose's shape constants under the name the decompiled code reads them by: i
 * RectangleShape, j CircleShape, and f the app's button shape (the one ButtonShapes gives, as h63).
 */
package unnamed

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object ej0 {
    @JvmField
    val f: h63 = h63(ButtonShapes.rounded.shape)

    @JvmField
    val i: Shape = RectangleShape

    @JvmField
    val j: Shape = CircleShape
}
