/*
 * The base of LazyItemMeasure: a lazy item measurable bound to an owner, a layout node, an index and
 * constraints, which makes another one for a different item (invoke) and gives its owner.
 */
package unnamed;

public abstract class LazyItemMeasureBase implements LazyItemMeasurable {
    public final OutputValue owner;
    public final NodeContext layoutNode;
    public final int index;
    public final MeasureConstraints constraints;

    protected LazyItemMeasureBase(OutputValue owner, NodeContext layoutNode, int index, MeasureConstraints constraints) {
        this.owner = owner;
        this.layoutNode = layoutNode;
        this.index = index;
        this.constraints = constraints;
    }

    public abstract LazyItemMeasurable invoke(NodeContext layoutNode, int index, MeasureConstraints constraints);

    public abstract OutputValue getOwner();
}
