/*
 * Library pieces under the names TorrentActionsContent calls them by, each handing on to the real API:
 * the circular progress indicator (Spacer), the key hash of a node (CompositionHelpers), the error colour
 * of the theme (ColorPalette, PaletteLocals), a row child's weight (WeightElement), the navigation bar's
 * insets and the torrent toolbar's icon buttons' contents, each with its label (AwaitAll), the "More" button's label
 * (ValueReader), material icons (WpReleaseParser, SpeedIcons, ShareIcons) and the path nodes of a
 * vector icon (MoveToNode, RelativeLineNode, RelativeHorizontalNode, RelativeVerticalNode, CloseNode:
 * PathNode is sealed, so each name holds the real node, PathNodeRef).
 */
package unnamed

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.materialIcon
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.vector.addPathNodes
import androidx.compose.ui.res.stringResource
import com.raldevex.arrctrl.R

object Spacer {
    @JvmStatic
    fun indicator(modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float,
                  composer: Any?, changed: Int, defaults: Int) = Progress.circular(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, defaults)
}

object CompositionHelpers {
    @JvmStatic
    fun applyKeyHash(hash: Int, composer: Any?, setter: Any?, nodeComposer: Any?, initBlock: Any?) =
        ComposeGroups.setKeyHash(hash, composer, setter, nodeComposer, initBlock)
}

class ColorPalette(scheme: ColorScheme) {
    @JvmField val errorColor: Long = scheme.error
}

object PaletteLocals {
    @JvmField
    val local = CompositionLocalKey(ColorSchemes.LOCAL.local) { ColorPalette(ColorScheme.of(it)) }
}

class WeightElement(weight: Float, fill: Boolean) : WeightModifier(weight, fill)

/** A material icon of one path, in black, on the 24 by 24 viewport. */
private fun pathIcon(name: String, path: String) = Icon2(materialIcon(name) { addPath(addPathNodes(path), fill = SolidColor(Color.Black)) })

object AwaitAll {
    @JvmField
    var factCheckIcon: Icon2? = null

    @JvmStatic
    fun insetsPadding(modifier: Modifier): ModifierAdapter = ModifierAdapter.of(modifier.navigationBarsPadding())

    @JvmStatic
    fun forceStartIcon(): Icon2 = pathIcon("Filled.FastForward", "M4,18l8.5,-6L4,6v12zM13,6v12l8.5,-6L13,6z")

    @JvmField
    val resumeContent: @Composable () -> Unit = { Icon(Icons.Filled.PlayArrow, stringResource(R.string.torrent_resume)) }

    @JvmField
    val pauseContent: @Composable () -> Unit = { Icon(WpReleaseParser.pauseIcon().imageVector, stringResource(R.string.torrent_pause)) }

    @JvmField
    val primaryMenuContent: @Composable () -> Unit = { Icon(Icons.Filled.Delete, stringResource(R.string.torrent_delete)) }

    @JvmField
    val secondaryMenuContent: @Composable () -> Unit = { Icon(Icons.Filled.MoreVert, stringResource(R.string.torrent_actions)) }
}

object ValueReader {
    @JvmField
    val buttonContent: Any = textContent(R.string.autobrr_more)
}

object WpReleaseParser {
    @JvmStatic
    fun pauseIcon(): Icon2 = pathIcon("Filled.Pause", "M6,19h4V5H6v14zM14,5v14h4V5h-4z")
}

object SpeedIcons {
    @JvmStatic
    fun speedIcon(): Icon2 = pathIcon("Filled.Speed", "M4,18h16v-2H4zM12,4l-6,10h12z")
}

object ShareIcons {
    @JvmStatic
    fun shareIcon(): Icon2 = Icon2(Icons.Filled.Share)
}

open class PathNodeRef(@JvmField val node: PathNode)

class MoveToNode(x: Float, y: Float) : PathNodeRef(PathNode.MoveTo(x, y))

class RelativeLineNode(dx: Float, dy: Float) : PathNodeRef(PathNode.RelativeLineTo(dx, dy))

class RelativeHorizontalNode(dx: Float) : PathNodeRef(PathNode.RelativeHorizontalTo(dx))

class RelativeVerticalNode(dy: Float) : PathNodeRef(PathNode.RelativeVerticalTo(dy))

class CloseNode private constructor() : PathNodeRef(PathNode.Close) {
    companion object {
        @JvmField
        val instance = CloseNode()
    }
}
