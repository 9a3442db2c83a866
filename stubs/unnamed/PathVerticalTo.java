/*
 * Stands in for Compose UI's PathNode.VerticalTo under the decompiled name (see PathMoveTo).
 */
package unnamed;

import androidx.compose.ui.graphics.vector.PathNode;

public final class PathVerticalTo {
    public final PathNode node;

    public PathVerticalTo(float y) {
        this.node = new PathNode.VerticalTo(y);
    }
}
