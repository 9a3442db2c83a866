/*
 * Stands in for CameraX's Logger under the name the code uses: warn goes to android.util.Log.
 */
package unnamed;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    /** Where a call that never returns has returned after all (Kotlin's KotlinNothingValueException). */
    public static void fail() {
        throw new kotlin.KotlinNothingValueException();
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
