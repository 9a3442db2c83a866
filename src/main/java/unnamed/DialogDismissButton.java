/*
 * The dismiss button of a dialog: the state that shows the dialog. Its button body is not written yet.
 */
package unnamed;

public final class DialogDismissButton {
    public final byte kind;
    public MutableState dialogState;

    public DialogDismissButton(byte kind) {
        this.kind = kind;
    }
}
