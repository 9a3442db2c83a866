/*
 * Static helpers the decompiled code calls through SyncKt. init is called by ArrCtrlApp once the
 * container is set; what it set up is not in the tree, so it does nothing. get is androidx.savedstate's
 * ViewTreeSavedStateRegistryOwner.get. a is material3's Icon (IconView.icon), as the list toolbars call it.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.savedstate.SavedStateRegistryOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

public final class SyncKt {
    private SyncKt() {
    }

    /** The notification settings' send icon, built once (NotificationSettingsKt). */
    public static Icon2 cachedSend;

    public static void init(Context app) {
    }

    public static SavedStateRegistryOwner get(View view) {
        return ViewTreeSavedStateRegistryOwner.get(view);
    }

    public static void a(Object icon, String contentDescription, androidx.compose.ui.Modifier modifier, long tint, Object composer,
                         int changed, int defaults) {
        IconView.icon(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
