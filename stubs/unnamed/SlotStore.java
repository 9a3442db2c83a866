/*
 * Stands in for Compose's SlotTable as the slot search uses it: its group count and a reader.
 */
package unnamed;

public abstract class SlotStore {
    public int groupsSize;

    public abstract SlotCursor openReader();
}
