/*
 * Merged lambdas, selected by kind: the selection callbacks of the artist (kinds 0 to 5) and series
 * (kinds 14 to 20) add-settings forms. Each stores the value that its dropdown or switch hands over
 * into the form state it holds.
 */
package unnamed;

public final class StateUpdateLambda implements SuspendFunction {
    public final byte kind;
    public MutableValue state;

    public StateUpdateLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
                state.setValue(value);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("StateUpdateLambda kind " + kind);
        }
    }
}
