/*
 * Stands in for CameraX's Logger under this merged name: m logs an error, E the tag at a priority, P a
 * warning with its throwable.
 */
package unnamed;

import android.util.Log;

public final class jr1 {
    public static void m(String tag, String message) {
        Log.e(tag, message);
    }

    public static void E(String tag, int priority) {
        Log.println(priority, tag, tag);
    }

    public static void P(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }
}
