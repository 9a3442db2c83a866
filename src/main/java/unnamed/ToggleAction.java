/*
 * Merged lambdas, selected by kind, each taking the value a picker or switch hands over. Kinds 0
 * and 2 confirm the multi-choice picker of the artist and series add screens: the chosen set
 * becomes the selection and the picker closes. Kinds 7 and 8 are the subtitle settings'
 * hearing-impaired and forced switches: each stores its new value, and switching one on switches
 * the other off, as a subtitle is one or the other. Kind 3 (the third button of the missing-items
 * row) is not worked out yet.
 */
package unnamed;

public final class ToggleAction implements SuspendFunction {
    public final byte kind;
    public MutableState selectionState;
    public MutableState visibleState;
    public MutableState M;
    public MutableState N;
    public MutableState state;
    public MutableState otherState;
    public Object first;
    public Object second;
    public Object third;

    public ToggleAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0:
                selectionState.setValue(value);
                visibleState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                M.setValue(value);
                N.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 7:
            case 8:
                state.setValue(value);
                if ((Boolean) value) {
                    otherState.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ToggleAction kind " + kind);
        }
    }
}
