/*
 * Tells whether the window metrics of Android 11 (API 30) can be read for the window size.
 */
package unnamed;

import android.os.Build;

public final class Validator {
    private Validator() {
    }

    public static boolean check(long first, long second) {
        return Build.VERSION.SDK_INT >= 30;
    }
}
