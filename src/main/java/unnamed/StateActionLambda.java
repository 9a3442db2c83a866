/*
 * Merged lambdas, selected by kind: the tag rows of the artist (kind 4) and series (kind 9)
 * add-settings forms, which open the tag dialog by raising its flag.
 */
package unnamed;

public final class StateActionLambda implements SuspendBlock {
    public final byte kind;
    public MutableValue state;

    public StateActionLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 4:
            case 9:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("StateActionLambda kind " + kind);
        }
    }
}
