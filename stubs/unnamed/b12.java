/*
 * Static helpers under an R8-merged name: B makes sure the camera code runs where a Looper exists for
 * its callbacks, as CameraX's camera factory does before it opens the camera manager.
 */
package unnamed;

import android.os.Looper;

public final class b12 {
    public static void B() {
        if (Looper.myLooper() == null && Looper.getMainLooper() == null) {
            throw new IllegalStateException("No looper for camera callbacks");
        }
    }
}
