/*
 * Stands in for CameraX's Logger: logVerbose logs the tag at the given priority, logWarn a warning with its
 * throwable.
 */
package unnamed;

import android.util.Log;

public final class Placeholder {
    public static void logVerbose(String tag, int priority) {
        Log.println(priority, tag, tag);
    }

    public static void logWarn(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }
}
