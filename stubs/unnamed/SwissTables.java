/*
 * The SwissTable sizing rules and the shared empty control array of androidx.collection's hash
 * maps (androidx.collection.ScatterMapKt), under the names IntObjectHashMap uses.
 */
package unnamed;

import androidx.collection.ScatterMapKt;

public final class SwissTables {
    /** Control bytes of a table with no slots: one sentinel byte, the rest empty. */
    public static final long[] EMPTY_CTRL = ScatterMapKt.EmptyGroup;
    public static final long[] EMPTY = EMPTY_CTRL;

    private SwissTables() {
    }

    /** How many slots of a table of the given capacity may be filled before it must grow. */
    public static int growthLeftFor(int capacity) {
        return ScatterMapKt.loadedCapacity(capacity);
    }

    public static int nextCapacity(int capacity) {
        return ScatterMapKt.nextCapacity(capacity);
    }

    public static int normalizeCapacity(int capacity) {
        return ScatterMapKt.normalizeCapacity(capacity);
    }

    /** The capacity a table needs to hold the given number of entries. */
    public static int capacityFor(int size) {
        return ScatterMapKt.unloadedCapacity(size);
    }
}
