/*
 * Describes a stylus hover icon with an optional touch bounds expansion. d builds a new ir3 node
 * from these values, and g copies them into an existing one.
 */
package unnamed;

public final class StylusHoverIconModifierElement extends n62 {
    public fr0 touchBoundsExpansion;
    public va icon;

    @Override
    public final h62 d() {
        ir3 node = new ir3(this.icon, this.touchBoundsExpansion);
        return node;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof StylusHoverIconModifierElement) {
            StylusHoverIconModifierElement other = (StylusHoverIconModifierElement) o;
            if (nl1.g(this.icon, other.icon) && nl1.g(this.touchBoundsExpansion, other.touchBoundsExpansion)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // icon must be non-null here. Every non-null expansion adds the same constant, so equal
        // elements still hash alike.
        int hashCode = ((this.icon.b * 31) + 1237) * 31;
        fr0 expansion = this.touchBoundsExpansion;
        return hashCode + (expansion == null ? 0 : 905970895);
    }

    @Override
    public final String toString() {
        return "StylusHoverIconModifierElement(icon=" + this.icon + ", overrideDescendants=false, touchBoundsExpansion=" + this.touchBoundsExpansion + ')';
    }

    @Override
    public final void g(h62 element) {
        rc1 node = (ir3) element;
        va icon = this.icon;
        if (!nl1.g(node.a0, icon)) {
            node.a0 = icon;
            // X0 runs only when the icon actually changed and b0 is set, while
            // touchBoundsExpansion is copied every time.
            if (node.b0) {
                node.X0();
            }
        }
        node.Z = this.touchBoundsExpansion;
    }
}
