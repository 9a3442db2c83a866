/*
 * The import screen's "paste" click (merged lambda, kind 4): takes the clipboard's text (M, the screen's
 * clipboard o70, an f7 over the platform clipboard) into the server-list field N and previews it into O,
 * with the error flag P.
 */
package unnamed;

import android.content.ClipData;

public final class t2 implements SuspendBlock, l61 {
    public final byte kind;
    public Object M;
    public Object N;
    public Object O;
    public Object P;

    public t2(byte kind) {
        this.kind = kind;
    }

    /** The click as the import screen calls it (l61). */
    @Override
    public Object a() {
        return invoke();
    }

    @Override
    public Object invoke() {
        if (kind != 4) {
            throw new IllegalStateException("t2 kind " + kind);
        }
        ClipData clip = ((f7) M).a().getPrimaryClip();
        CharSequence text = clip != null && clip.getItemCount() > 0 ? clip.getItemAt(0).getText() : null;
        if (text != null) {
            ServerImport.preview(text.toString(), N, O, P);
        }
        return Unit.INSTANCE;
    }
}
