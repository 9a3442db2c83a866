/*
 * A no-argument action that resets a db2 state and bumps a counter. Kind 0 sets the state to null,
 * and every other kind sets it to false.
 */
package unnamed;

public final class BooleanResetAction implements l61 {
    public final byte kind;
    public db2 state;
    public ln2 counter;

    public BooleanResetAction(db2 state, ln2 counter) {
        this.kind = (byte) 1;
        this.state = state;
        this.counter = counter;
    }

    @Override
    public final Object a() {
        db2 state;
        ln2 counter;
        // Every branch raises counter by exactly one after writing the state, so 3 becomes 4, and
        // returns g74.a.
        switch (this.kind) {
            case 0:
                state = this.state;
                counter = this.counter;
                state.setValue(null);
                counter.i(counter.h() + 1);
                return g74.a;
            case 1:
                state = this.state;
                counter = this.counter;
                state.setValue(Boolean.FALSE);
                counter.i(counter.h() + 1);
                return g74.a;
            default:
                state = this.state;
                counter = this.counter;
                state.setValue(Boolean.FALSE);
                counter.i(counter.h() + 1);
                return g74.a;
        }
    }

    /**
     * Leaves state and counter null, so they must be assigned before a() is called.
     */
    public BooleanResetAction(byte kind) {
        this.kind = kind;
    }
}
