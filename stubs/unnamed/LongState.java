/*
 * Stands in for Compose's mutableLongStateOf under the name LongState: reads and writes go to the
 * real snapshot MutableLongState it holds.
 */
package unnamed;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.SnapshotLongStateKt;

public final class LongState {
    public final MutableLongState real;

    public LongState(long value) {
        this.real = SnapshotLongStateKt.mutableLongStateOf(value);
    }
}
