/*
 * Merged lambdas, selected by kind: the change handlers of the torrent client's server form fields
 * (kinds 10 to 13). Each stores the typed text in its field's state and clears the last connection
 * result, since it no longer speaks for what the form holds.
 */
package unnamed;

public final class StateChangeLambda implements SuspendFunction {
    public final byte kind;
    public StateHolder valueState;
    public StateHolder errorState;

    public StateChangeLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object text) {
        switch (kind) {
            case 10:
            case 11:
            case 12:
            case 13:
                valueState.setValue(text);
                errorState.setValue(null);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("StateChangeLambda kind " + kind);
        }
    }
}
