/*
 * Static helpers the decompiled code calls through SyncKt. init is called by ArrCtrlApp once the
 * container is set; what it set up is not in the tree, so it does nothing.
 */
package unnamed;

import android.content.Context;

public final class SyncKt {
    private SyncKt() {
    }

    public static void init(Context app) {
    }
}
