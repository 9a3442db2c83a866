/*
 * The import screen's "paste" click (merged lambda, kind 4): takes the clipboard's text (M, Compose's
 * ClipboardManager) into the server-list field N and previews it into O, with the error flag P.
 */
package unnamed;

import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.text.AnnotatedString;

public final class t2 implements SuspendBlock {
    public final byte kind;
    public Object M;
    public Object N;
    public Object O;
    public Object P;

    public t2(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 4) {
            throw new IllegalStateException("t2 kind " + kind);
        }
        AnnotatedString clip = ((ClipboardManager) M).getText();
        if (clip != null) {
            ServerImport.preview(clip.getText(), N, O, P);
        }
        return Unit.INSTANCE;
    }
}
