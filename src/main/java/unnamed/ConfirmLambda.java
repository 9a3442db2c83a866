/*
 * Merged click actions of confirm buttons, selected by kind. Kind 5 is the pinned-certificate card's
 * button: it forgets the pin, clearing the form's fingerprint (deleteFiles, so the card goes away and a
 * save stores the server unpinned) and the last connection check (exclusion), which was made with the pin.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class ConfirmLambda implements SuspendBlock {
    public final byte kind;
    public Object deleteFiles;
    public Object exclusion;

    public ConfirmLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 5) {
            throw new IllegalStateException("ConfirmLambda kind " + kind);
        }
        ((MutableState) deleteFiles).setValue("");
        ((MutableState) exclusion).setValue(null);
        return Unit.INSTANCE;
    }
}
