/*
 * Merged lambdas, selected by kind: no-argument actions on one state. On the movie screen kinds 24
 * and 21 open the rename and delete dialogs, kinds 19 and 29 dismiss the delete-file and delete
 * dialogs, kinds 22 and 23 the rename and tags dialogs, and kind 20 dismisses the pending action's confirmation by clearing it. Kind 27 is the
 * backup screen's save button, which raises its save request; kind 26 is the lazy layout's item
 * provider, read from the state that holds it. Kind 5, the reset button of the limits row, raises
 * its reset request as kind 27 does.
 */
package unnamed;

public final class StateLambdas implements SuspendBlock {
    public final byte kind;
    public MutableState state;
    public MutableState first;

    public StateLambdas(byte kind) {
        this.kind = kind;
    }

    public StateLambdas(MutableState state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 21:
            case 24:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 19:
            case 22:
            case 23:
            case 29:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 20:
                state.setValue(null);
                return Unit.INSTANCE;
            case 26:
                return first.getValue();
            case 5:
            case 27:
                first.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("StateLambdas kind " + kind);
        }
    }
}
