/*
 * Stands in for Compose's mutableIntStateOf under the name IndexState (an index state of the screens): reads
 * and writes go to the real snapshot MutableIntState it holds.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

public final class IndexState {
    public final MutableIntState real;

    public IndexState(int value) {
        this.real = SnapshotIntStateKt.mutableIntStateOf(value);
    }
}
