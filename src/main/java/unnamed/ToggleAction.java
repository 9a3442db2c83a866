/*
 * Merged lambdas, selected by kind, each taking the value a picker or switch hands over. Kinds 0
 * and 2 confirm the multi-choice picker of the artist and series add screens: the chosen set
 * becomes the selection and the picker closes. Kinds 7 and 8 are the subtitle settings'
 * hearing-impaired and forced switches: each stores its new value, and switching one on switches
 * the other off, as a subtitle is one or the other. Kind 3, the third button of a wanted subtitle
 * card, hides the item in first from the wanted list in second.
 */
package unnamed;

public final class ToggleAction implements SuspendFunction, Action {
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
    public Object invoke() {
        java.util.ArrayList rest = new java.util.ArrayList((java.util.List) ((StateHolder) second).getValue());
        rest.remove(first);
        ((StateHolder) second).setValue(rest);
        return Unit.INSTANCE;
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
