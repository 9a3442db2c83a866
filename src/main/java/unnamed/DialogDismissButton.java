/*
 * TODO
 */
package unnamed;

public class DialogDismissButton {
    public final byte kind;

    public DialogDismissButton(byte kind) {
        this.kind = kind;
    }
}
