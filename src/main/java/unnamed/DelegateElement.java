/*
 * Modifier element that hands out the node already held by holder instead of building a new one.
 * It is equal only to itself and is hashed by that node.
 */
package unnamed;

public final class DelegateElement extends NodeElement {

    public NodeHolder holder;


    @Override
    public final ModifierNodeBase create() {
        return this.holder.node;
    }

    @Override
    public final boolean equals(Object other) {
        return other == this;
    }

    @Override
    public final void update(ModifierNodeBase node) {
        // update only casts the node and changes nothing; a node that is not a DelegateNode throws
        // ClassCastException.
        DelegateNode delegateNode = (DelegateNode)node;
    }

    @Override
    public final int hashCode() {
        return this.holder.node.hashCode();
    }
}
