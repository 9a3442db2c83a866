/*
 * An ln2 over a real Compose MutableIntState (mutableIntStateOf): reads and writes go to the real
 * snapshot state, so composables that read it recompose when it changes.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

import kotlin.jvm.functions.Function1;

public final class IntStateAdapter implements ln2 {
    public final MutableIntState real;

    public IntStateAdapter(int value) {
        this.real = SnapshotIntStateKt.mutableIntStateOf(value);
    }

    @Override
    public int getIntValue() {
        return this.real.getIntValue();
    }

    @Override
    public void setIntValue(int value) {
        this.real.setIntValue(value);
    }

    @Override
    public void setValue(Integer value) {
        this.real.setIntValue(value);
    }

    @Override
    public Integer component1() {
        return this.real.component1();
    }

    @Override
    public Function1<Integer, kotlin.Unit> component2() {
        return this.real.component2();
    }
}
