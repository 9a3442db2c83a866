/*
 * What a layer-recording node keeps about itself: its window offset, size, layer and window, and
 * whether it is drawing now, and what is pending on it. offset, size, indicatorState and pending are
 * snapshot states, so a node observing its reads sees them change.
 */
package unnamed;

import android.view.WindowId;

public final class DragState {
    public final MutableStateAdapter<Object> offset = MutableStateAdapter.of(LongValue.of(9205357640488583168L));
    public final MutableStateAdapter<Object> size = MutableStateAdapter.of(SizeValues.packed(9205357640488583168L));
    public final MutableStateAdapter<Object> indicatorState = MutableStateAdapter.of(null);
    public final androidx.compose.runtime.snapshots.SnapshotStateList<Object> pending =
            new androidx.compose.runtime.snapshots.SnapshotStateList<>();
    public boolean active;
    public WindowId windowId;
    /** The handle a drag holds until it is released (AppActionHandler kind 6). */
    public final MutableStateAdapter<Object> handleState = MutableStateAdapter.of(null);

    public final Object takeHandle() {
        return handleState.getValue();
    }

    public final DragIndicator indicator() {
        return (DragIndicator) indicatorState.getValue();
    }

    public final long sizeValue() {
        return ((SizeValues) size.getValue()).packedValue;
    }
}
