/*
 * Stands in for Compose UI's PathNode.RelativeHorizontalTo under the decompiled name (see PathMoveTo).
 */
package unnamed;

import androidx.compose.ui.graphics.vector.PathNode;

public final class PathRelativeHorizontal {
    public final PathNode node;

    public PathRelativeHorizontal(float dx) {
        this.node = new PathNode.RelativeHorizontalTo(dx);
    }
}
