/*
 * A place in a Compose slot table: a group, and the index of a data slot in it (null for the
 * group's node itself).
 */
package unnamed;

public final class SlotPosition {
    public final int group;
    public final Integer slotIndex;

    public SlotPosition(int group, Integer slotIndex) {
        this.group = group;
        this.slotIndex = slotIndex;
    }
}
