/*
 * Stands in for Compose's node that draws a shape's outline: the shape and the outline last built
 * from it (for the current size and layout direction).
 */
package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class OutlineNode {
    public Shape shape;
    public Object outline;

    /** Compose's Shape with the size passed packed, as Java calls it. */
    public interface Shape {
        Object createOutline(long size, LayoutDirection layoutDirection, Density density);
    }
}
