/*
 * Static helpers the decompiled code calls through SyncKt. init is called by ArrCtrlApp once the
 * container is set; what it set up is not in the tree, so it does nothing. get is androidx.savedstate's
 * ViewTreeSavedStateRegistryOwner.get.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.savedstate.SavedStateRegistryOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

public final class SyncKt {
    private SyncKt() {
    }

    public static void init(Context app) {
    }

    public static SavedStateRegistryOwner get(View view) {
        return ViewTreeSavedStateRegistryOwner.get(view);
    }
}
