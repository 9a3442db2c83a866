/*
 * Reads packed layout constraints (Compose's Constraints value): the minimum and maximum width and
 * height.
 */
package unnamed

import androidx.compose.ui.unit.Constraints

object Insets2 {
    @JvmStatic
    fun minWidth(constraints: Long): Int = Constraints(constraints).minWidth

    @JvmStatic
    fun maxWidth(constraints: Long): Int = Constraints(constraints).maxWidth

    @JvmStatic
    fun minHeight(constraints: Long): Int = Constraints(constraints).minHeight

    @JvmStatic
    fun maxHeight(constraints: Long): Int = Constraints(constraints).maxHeight
}
