/*
 * Clears the notification checker's stored seen state (SeenStore.clearSeenEntries), as the notifications switch
 * does when it is turned on again (SelectionSyncHandler's default variant).
 */
package unnamed;

import android.content.Context;

import com.raldevex.arrctrl.ArrCtrlApp;

public final class NotificationCacheClearer {
    private NotificationCacheClearer() {
    }

    public static void clearCache(Context context) {
        ((ArrCtrlApp) context.getApplicationContext()).container.seenStore.clearSeenEntries();
    }
}
