/*
 * The import screen's "pick a file" click (merged lambda, kind 24): asks for the file picker through
 * the pick state M, which the screen watches to launch it; and a subtitle search dialog's dismiss, which
 * closes it through its state M (kind 2 the languages dialog, kind 3 the download dialog).
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class oq implements SuspendBlock, l61 {
    public final byte kind;
    public Object M;

    public oq(byte kind) {
        this.kind = kind;
    }

    /** The click as the import screen calls it (l61). */
    @Override
    public Object a() {
        return invoke();
    }

    @Override
    public Object invoke() {
        if (kind == 2 || kind == 3) {
            ((MutableState) M).setValue(kind == 2 ? Boolean.FALSE : null);
            return Unit.INSTANCE;
        }
        if (kind != 24) {
            throw new IllegalStateException("oq kind " + kind);
        }
        ((MutableState) M).setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
