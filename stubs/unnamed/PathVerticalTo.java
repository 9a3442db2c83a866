/*
 * Stands in for Compose UI's PathNode.RelativeVerticalTo under the decompiled name (see PathMoveTo): its
 * callers, ScreenContent's bar chart icon, give each bar's height from its top, as Material's BarChart's `v`.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.PathNode;

public final class PathVerticalTo {
    public final PathNode node;

    public PathVerticalTo(float dy) {
        this.node = new PathNode.RelativeVerticalTo(dy);
    }
}
