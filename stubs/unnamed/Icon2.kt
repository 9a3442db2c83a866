/*
 * Stands in for Compose UI's ImageVector and ImageVector.Builder under the decompiled name Icon2, the last
 * of the icon names (see IconImage), so an icon built here passes under every one of them. Builder hands
 * on to the real ImageVector.Builder: the Kotlin files build with Dp sizes and addFilledPath, the Java
 * files through IconBuilder with plain floats, a packed tint colour and the default mask of the real
 * constructor (32 tint colour, 64 blend mode; every caller leaves the blend mode at its default, SrcIn,
 * which is what the icon gets). A path's nodes may be real PathNodes or the decompiled node
 * names (PathMoveTo, PathRelativeHorizontal, PathVerticalTo, PathClose); its fill a real Brush or a
 * SolidBrush.
 */
package unnamed

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

open class Icon2(imageVector: ImageVector) : VectorIcon(imageVector) {
    open class Builder private constructor(private val builder: ImageVector.Builder) {
        constructor(
            name: String,
            defaultWidth: Dp,
            defaultHeight: Dp,
            viewportWidth: Float,
            viewportHeight: Float,
            tintColor: Color = Color.Unspecified,
            autoMirror: Boolean = false,
        ) : this(
            ImageVector.Builder(
                name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, BlendMode.SrcIn,
                autoMirror,
            )
        )

        constructor(
            name: String,
            defaultWidth: Float,
            defaultHeight: Float,
            viewportWidth: Float,
            viewportHeight: Float,
            tintColor: Long,
            tintBlendMode: Int,
            autoMirror: Boolean,
            defaults: Int,
        ) : this(
            ImageVector.Builder(
                name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight,
                if (defaults and 32 != 0) Color.Unspecified else Color(tintColor.toULong()),
                BlendMode.SrcIn,
                autoMirror,
            )
        )

        open fun build(): Icon2 = Icon2(builder.build())

        companion object {
            /** Adds one path of the given nodes, fill type (0 non-zero, 1 even-odd) and fill. */
            @JvmStatic
            fun addFilledPath(builder: Builder, nodes: List<*>, fillType: Int, fill: Any?) {
                builder.builder.addPath(
                    pathData = nodes.map(::pathNode),
                    pathFillType = if (fillType == 1) PathFillType.EvenOdd else PathFillType.NonZero,
                    fill = brush(fill),
                )
            }

            private fun pathNode(node: Any?): PathNode = when (node) {
                is PathNode -> node
                is PathMoveTo -> node.node
                is PathRelativeHorizontal -> node.node
                is PathVerticalTo -> node.node
                is PathClose -> PathNode.Close
                is PathNodeRef -> node.node
                else -> throw IllegalArgumentException("Not a path node: $node")
            }

            private fun brush(fill: Any?): Brush? = when (fill) {
                is SolidBrush -> fill.brush
                else -> fill as Brush?
            }
        }
    }
}
