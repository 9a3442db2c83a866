/*
 * Stands in for Compose's SlotReader as the slot search uses it: the groups array (five ints a
 * group), the table's sizes, and per group whether it is a node, its node, its data slots and its
 * parent. close ends the read.
 */
package unnamed;

public abstract class SlotCursor {
    public int[] groups;
    public int groupsSize;
    public int slotsSize;

    public abstract boolean isNode(int group);

    public abstract Object node(int group);

    public abstract Object slot(int group, int index);

    /** The enclosing group, or -1 at the root. */
    public abstract int parent(int group);

    public abstract void close();
}
