/*
 * Compose UI's focus target node as the focus order comparator (FocusAndBoundsComparator kind 0) reads
 * it: whether it is attached, and the layout node it sits on.
 */
package unnamed;

public interface FocusTarget {
    boolean isAttached();

    LayoutNode requireLayoutNode();
}
