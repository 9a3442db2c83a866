/*
 * Stands in for a count the screens hold as Compose state, under the name the decompiled code gives it (the wanted
 * lists' segment label, TextLambda's default kind, shows the second one's count): count() is its current value.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

public class FlowHolder {
    private final MutableIntState value;

    public FlowHolder(int initial) {
        value = SnapshotIntStateKt.mutableIntStateOf(initial);
    }

    public void set(int count) {
        value.setIntValue(count);
    }

    public int count() {
        return value.getIntValue();
    }
}
