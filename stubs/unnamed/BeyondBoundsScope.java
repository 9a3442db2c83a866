/*
 * The scope the beyond-bounds search hands its block after each step: the lazy node, the current
 * interval (an ObjectRef) and the direction; hasMoreContent tells whether the list goes on.
 */
package unnamed;

public final class BeyondBoundsScope {
    public LazyBeyondBoundsNode node;
    public Object intervalRef;
    public byte direction;

    public boolean hasMoreContent() {
        return node != null && node.hasMoreContent((Interval) ((kotlin.jvm.internal.Ref.ObjectRef) intervalRef).element, direction);
    }
}
