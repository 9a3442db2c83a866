/*
 * Describes a painter modifier by style, brush, active and visible flags and a padding callback,
 * and turns that description into a DirectionAwareNode. create builds a fresh node, update pushes the
 * same values into an existing one, and equals and hashCode decide whether a new element differs
 * from the previous one.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

final class PainterElement extends ModifierNodeElement {
    public ScrollTarget style;
    public Orientation brush;
    public boolean active;
    public boolean visible;
    public SuspendConsumer padding;

    @Override
    public final DirectionAwareNode create() {
        ScrollTarget style = this.style;
        Orientation brush = this.brush;
        boolean active = this.active;
        boolean visible = this.visible;
        SuspendConsumer padding = this.padding;
        // The three nulls and the argument order must match the setValues call in update, so a
        // reused node ends up the same as a fresh one.
        return new DirectionAwareNode(null, null, padding, brush, style, null, active, visible);
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof PainterElement) {
                ScrollTarget style = this.style;
                PainterElement w = (PainterElement) o;
                if (FloatArrays.equalsNullSafe(style, w.style)) {
                    // The brush is compared by reference, while style and padding go through
                    // FloatArrays.equalsNullSafe.
                    if (brush == w.brush) {
                        if (active == w.active) {
                            if (visible == w.visible) {
                                if (FloatArrays.equalsNullSafe(padding, w.padding)) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final void update(androidx.compose.ui.Modifier.Node h) {
        DirectionAwareNode node = (DirectionAwareNode) h;
        ScrollTarget style = this.style;
        Orientation brush = this.brush;
        boolean active = this.active;
        boolean visible = this.visible;
        node.applyConfig(null, null, padding, brush, style, null, active, visible);
    }

    @Override
    public final int hashCode() {
        int hash = style.hashCode() * 31;
        // Fields fold in order: style times 31 plus brush, times 961 (31 squared), then active and
        // visible through mixBoolean; a null padding adds 0 before the last multiply by 31.
        int result = HashUtils.mixBoolean(HashUtils.mixBoolean((brush.hashCode() + hash) * 961, 31, active), 961, visible);
        SuspendConsumer padding1 = this.padding;
        return (result + (padding1 != null ? padding1.hashCode() : 0)) * 31;
    }
}
