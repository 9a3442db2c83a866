/*
 * Stands in for CameraX's Logger: logVerbose logs the tag at the given priority, logWarn a warning with its
 * throwable; pack makes Compose UI's packed Constraints (a name R8 merged into the same class); isCandidate and
 * isStale test the frames of the recognizer (Recognizer).
 */
package unnamed;

import android.util.Log;

public final class Placeholder {
    /** The notification permission, read again on each resume (see PushSettingsNames). */
    public static Poller rememberPoller(Object composer) {
        return PushSettingsNames.rememberPoller(composer);
    }

    /** Packs layout constraints (Compose's Constraints) as the layout copies keep them. */
    public static long pack(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return androidx.compose.ui.unit.ConstraintsKt.Constraints(minWidth, maxWidth, minHeight, maxHeight);
    }

    /** A frame whose input was released counts toward confirming the recognizer's pending frame (Recognizer). */
    public static boolean isCandidate(Frame frame) {
        return !frame.down;
    }

    /** Whether the frame's position (a packed Offset) lies outside the bounds (a packed IntSize) grown by the margin (a packed Size). */
    public static boolean isStale(Frame frame, long bounds, long margin) {
        float x = Float.intBitsToFloat((int) (frame.timestamp >>> 32));
        float y = Float.intBitsToFloat((int) frame.timestamp);
        float marginX = Float.intBitsToFloat((int) (margin >>> 32));
        float marginY = Float.intBitsToFloat((int) margin);
        return x < -marginX || x > (int) (bounds >>> 32) + marginX || y < -marginY || y > (int) bounds + marginY;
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
