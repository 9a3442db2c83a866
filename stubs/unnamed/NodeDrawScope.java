/*
 * Stands in for Compose's ContentDrawScope as a draw modifier node receives it: the canvas draw
 * scope (whose size is packed as a long) and the layout direction; it is itself the Density.
 */
package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public abstract class NodeDrawScope implements Density {
    public Canvas canvasScope;

    public abstract LayoutDirection getLayoutDirection();

    /** The draw scope's canvas side: its size as a packed Size. */
    public interface Canvas {
        long getSize();
    }
}
