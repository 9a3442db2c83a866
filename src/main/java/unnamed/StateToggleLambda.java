/*
 * Merged lambdas, selected by kind: the click actions of the series screen that open or close one
 * of its dialogs through the state they hold. Kinds 8 and 9 open the rename and delete dialogs;
 * kinds 6, 7 and 10 dismiss the rename, tags and delete dialogs; kind 13 dismisses the pending
 * action's confirmation by clearing the pending action.
 */
package unnamed;

public final class StateToggleLambda implements SuspendBlock {
    public final byte kind;
    public StateHolder state;

    public StateToggleLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 8:
            case 9:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 6:
            case 7:
            case 10:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 13:
                state.setValue(null);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("StateToggleLambda kind " + kind);
        }
    }
}
