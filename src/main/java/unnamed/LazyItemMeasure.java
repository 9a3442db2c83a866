/*
 * Item measurable bound to an owner, a layout node, an index and constraints; invoke makes another
 * one for a different item.
 */
package unnamed;

public final class LazyItemMeasure
extends LazyItemMeasureBase {
    public LazyItemMeasure(OutputValue owner, NodeContext layoutNode, int index, MeasureConstraints constraints) {
        super(owner, layoutNode, index, constraints);
    }

    @Override
    public final LazyItemMeasurable invoke(NodeContext layoutNode, int index, MeasureConstraints constraints) {
        // Returns a new instance for the given node, index and constraints that shares this
        // instance's owner.
        return new LazyItemMeasure(this.owner, layoutNode, index, constraints);
    }

    @Override
    public final OutputValue getOwner() {
        return this.owner;
    }
}
