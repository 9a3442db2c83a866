/*
 * Stands in for androidx.lifecycle's SavedStateHandleSupport as the decompiled code calls it.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandleSupport;

public final class SavedStateHandles {
    private SavedStateHandles() {
    }

    public static void enable(BaseComponentActivity activity) {
        SavedStateHandleSupport.enableSavedStateHandles(activity);
    }
}
