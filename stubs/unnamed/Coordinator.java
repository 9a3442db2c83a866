/*
 * Stands in for Compose's NodeCoordinator as the bounds code reads it: its measured size (a packed
 * IntSize) and its tail node, which tells whether the coordinator is still attached.
 */
package unnamed;

public abstract class Coordinator {
    public long measuredSize;

    public abstract Tail tailNode();

    /** The last modifier node of the coordinator. */
    public static class Tail {
        public boolean isAttached;
    }
}
