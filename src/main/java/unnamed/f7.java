/*
 * The Android clipboard behind Compose's clipboard (its AndroidClipboardManager): a gives the
 * platform ClipboardManager; setClip puts a clip on it.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;

public final class f7 implements o70 {
    public final ClipboardManager manager;

    public f7(ClipboardManager manager) {
        this.manager = manager;
    }

    public final ClipboardManager a() {
        return this.manager;
    }

    public final void setClip(ClipData clip) {
        this.manager.setPrimaryClip(clip);
    }
}
