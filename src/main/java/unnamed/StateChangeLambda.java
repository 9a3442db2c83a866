/*
 * Merged lambdas, selected by kind: the change handlers of the server form's fields. Kinds 10 to 13
 * (address, API key, username, password) store the typed text in the field's state and clear the last
 * connection result, since it no longer speaks for what the form holds; kind 14 (the name, which the
 * connection does not use) only stores the text.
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
            case 14:
                valueState.setValue(text);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("StateChangeLambda kind " + kind);
        }
    }
}
