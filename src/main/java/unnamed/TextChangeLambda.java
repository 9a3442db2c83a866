/*
 * Merged lambdas, selected by kind: kind 6 is the value-change handler of the add screen's search
 * field, which stores the typed text in the query state.
 */
package unnamed;

public final class TextChangeLambda implements SuspendFunction {
    public final byte kind;
    public MutableState queryState;

    public TextChangeLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object text) {
        switch (kind) {
            case 6:
                queryState.setValue(text);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("TextChangeLambda kind " + kind);
        }
    }
}
