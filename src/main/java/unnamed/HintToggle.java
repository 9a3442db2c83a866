/*
 * Merged lambdas, selected by kind: no-argument actions on one flag. Kinds 15 and 16 are the
 * subtitle settings' "preferred" and "all" chips, which clear and raise the show-all flag; kind 27
 * is the tag row of the movie form, which opens the tag dialog by raising its flag.
 */
package unnamed;

public final class HintToggle implements SuspendBlock {
    public final byte kind;
    public MutableState state;
    public MutableState handler;

    public HintToggle(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 15:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 16:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 27:
                handler.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("HintToggle kind " + kind);
        }
    }
}
