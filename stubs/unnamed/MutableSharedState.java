/*
 * A snapshot-aware collection (a real SnapshotStateList) that nodes add their state to while started.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class MutableSharedState {
    public final SnapshotStateList<Object> items = new SnapshotStateList<>();

    public final void add(Object item) {
        items.add(item);
    }

    public final boolean contains(Object item) {
        return items.contains(item);
    }

    public final void remove(Object item) {
        items.remove(item);
    }
}
