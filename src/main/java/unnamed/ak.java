/*
 * A list screen's retry click (merged lambda, kind 6): counts up the retry counter M, an int state the
 * screen's loading effect is keyed on, so the load runs again.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;

public final class ak implements SuspendBlock {
    public final byte kind;
    public Object M;

    public ak(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 6) {
            throw new IllegalStateException("ak kind " + kind);
        }
        MutableIntState counter = (MutableIntState) M;
        counter.setIntValue(counter.getIntValue() + 1);
        return Unit.INSTANCE;
    }
}
