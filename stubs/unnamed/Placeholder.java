/*
 * Stands in for CameraX's Logger: logVerbose logs the tag at the given priority, logWarn a warning with its
 * throwable; pack makes Compose UI's packed Constraints (a name R8 merged into the same class).
 */
package unnamed;

import android.util.Log;

public final class Placeholder {
    /** Packs layout constraints (Compose's Constraints) as the layout copies keep them. */
    /** The notification permission, read again on each resume (see PushSettingsNames). */
    public static Poller rememberPoller(Object composer) {
        return PushSettingsNames.rememberPoller(composer);
    }

    public static long pack(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return androidx.compose.ui.unit.ConstraintsKt.Constraints(minWidth, maxWidth, minHeight, maxHeight);
    }

    public static void logVerbose(String tag, int priority) {
        Log.println(priority, tag, tag);
    }

    public static void logWarn(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }

    /** The icon of an empty search result (Material's search icon). */
    public static Icon2 getPlaceholderIcon() {
        return new Icon2(androidx.compose.material.icons.filled.SearchKt.getSearch(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
