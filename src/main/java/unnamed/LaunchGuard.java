/*
 * Marks that the app itself is about to open another app's screen (system settings, a store page):
 * the app leaving the screen right after that is not the user leaving it, so AppLifecycleObserver
 * keeps the lock vault open that once.
 */
package unnamed;

import android.os.SystemClock;

public final class LaunchGuard {
    /** How long after begin a stop of the app still counts as the launch's. */
    private static final long WINDOW_MS = 5000L;
    private static volatile long launchedAt = -1L;

    private LaunchGuard() {
    }

    public static void begin() {
        launchedAt = SystemClock.elapsedRealtime();
    }

    /** Whether the app's stop now follows a launch of begin's; the mark is used up. */
    public static boolean consume() {
        long at = launchedAt;
        launchedAt = -1L;
        return at >= 0 && SystemClock.elapsedRealtime() - at <= WINDOW_MS;
    }
}
