/*
 * Closes a dialog by resetting the state that shows it: kind 21 clears the pending certificate, kinds
 * 22 and 23 hide the save and delete dialogs; kind 8 runs the held onDismiss. Kind 8 is also the series
 * rename dialog's cancel button, composed with the composer and the changed bits.
 */
package unnamed;

public final class DismissAction implements Lambda0, kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final byte kind;
    public MutableState state;
    public Lambda0 onDismiss;

    public DismissAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 21) {
            state.setValue(null);
        } else if (kind == 22 || kind == 23) {
            state.setValue(Boolean.FALSE);
        } else {
            onDismiss.invoke();
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        SeriesDialogParts.cancelButton(composer, onDismiss);
        return Unit.INSTANCE;
    }
}
