/*
 * Stands in for Compose's slot-table group arithmetic: each group takes five ints of the groups
 * array, and entry 4 is where the group's data slots start.
 */
package unnamed;

public final class SlotMath {
    private SlotMath() {
    }

    public static int dataAnchor(int group, int[] groups) {
        return groups[group * 5 + 4];
    }
}
