/*
 * The fixed text style of the movie grid's second line (b), under the name the decompiled composables read
 * it by. The style's values are not in the decompiled tree; it is a small (12 sp) text.
 */
package unnamed

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

object fj0 {
    @JvmField
    val b: s04 = s04(TextStyle(fontSize = 12.sp))
}
