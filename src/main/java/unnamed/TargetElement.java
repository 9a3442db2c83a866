/*
 * Modifier element that carries a SelectorFunction. create builds a TargetNode holding that
 * function. update copies the function onto an existing node and then invalidates the node.
 */
package unnamed;

public final class TargetElement extends NodeElement {

    public SelectorFunction target;

    @Override
    public final ModifierNodeBase create() {
        SelectorFunction target = this.target;
        TargetNode targetNode = new TargetNode();
        targetNode.target = target;
        return targetNode;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof TargetElement)) {
            return false;
        } else {
            // Targets are compared by reference, so two elements whose functions are equal but
            // separate objects are not equal.
            return target == ((TargetElement) o).target;
        }
    }

    @Override
    public final void update(ModifierNodeBase node) {
        TargetNode targetNode = (TargetNode) node;
        targetNode.target = target;
        // The node is invalidated only after the new target is assigned, so it never sees the old
        // one.
        TraceFlags.invalidateNode(targetNode);
    }

    @Override
    public final int hashCode() {
        return target.hashCode();
    }
}
