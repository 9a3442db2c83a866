/*
 * Stands in for Compose UI's PathNode.MoveTo under the decompiled name: the icon code adds it to a node
 * list that Icon2.Builder turns into the real nodes. (PathNode is sealed, so the name holds the real node.)
 */
package unnamed;

import androidx.compose.ui.graphics.vector.PathNode;

public final class PathMoveTo {
    public final PathNode node;

    public PathMoveTo(float x, float y) {
        this.node = new PathNode.MoveTo(x, y);
    }
}
