/*
 * The view of material3's Shapes that the decompiled composables read shapes from, under the shapes' own
 * order: c medium.
 */
package unnamed

import androidx.compose.ui.graphics.Shape

class uj3 private constructor(@JvmField val shapes: androidx.compose.material3.Shapes) {
    @JvmField val c: Shape = shapes.medium

    companion object {
        @JvmStatic
        fun of(shapes: Any?): uj3 = uj3(shapes as androidx.compose.material3.Shapes)
    }
}
