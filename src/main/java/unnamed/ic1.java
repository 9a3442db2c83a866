/*
 * Holds a qt value and hands it to a jc1 node: d() creates the node with Z set to b, and g()
 * reassigns Z on an existing node so that node is kept when b changes.
 */
package unnamed;

public final class ic1 extends n62 {
    public qt b;

    @Override
    public final h62 d() {
        qt value = this.b;
        jc1 node = new jc1();
        node.Z = value;
        return node;
    }

    @Override
    public final boolean equals(Object other) {
        ic1 element;
        if (this == other) {
            return true;
        }
        if (other instanceof ic1) {
            element = (ic1) other;
        } else {
            element = null;
        }
        if (element == null) {
            return false;
        }
        // Equality compares b through nl1.g, while hashCode uses only the float b.a.
        return nl1.g(this.b, element.b);
    }

    @Override
    public final void g(h62 modifierNodeBase) {
        jc1 node = (jc1) modifierNodeBase;
        qt value = this.b;
        node.Z = value;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.b.a);
    }
}
