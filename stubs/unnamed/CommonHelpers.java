/*
 * Stands in for kotlin.jvm.internal.Intrinsics.areEqual and Compose's slot-table path builder
 * (the groups from a found slot up to the table's root) under the name the code calls them by.
 */
package unnamed;

import java.util.ArrayList;

public final class CommonHelpers {
    private CommonHelpers() {
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /**
     * The path from group (and slot, when not null) up to the root: the slot position first, then
     * each enclosing group, read through the reader's parent links.
     */
    public static ArrayList collectPath(SlotCursor reader, int group, Integer slot) {
        ArrayList path = new ArrayList();
        path.add(new SlotPosition(group, slot));
        for (int parent = reader.parent(group); parent >= 0; parent = reader.parent(parent)) {
            path.add(new SlotPosition(parent, null));
        }
        return path;
    }
}
