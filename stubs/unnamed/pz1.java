/*
 * Stands in for WorkManager's Logger under the name NotificationScheduler calls: e() is Logger.get(), f the tag,
 * g logs a warning.
 */
package unnamed;

import androidx.work.Logger;

public final class pz1 {
    private final Logger logger;

    private pz1(Logger logger) {
        this.logger = logger;
    }

    public static pz1 e() {
        return new pz1(Logger.get());
    }

    /** Logger.tagWithPrefix: WorkManager's tag for a class's log lines. */
    public static String f(String tag) {
        return Logger.tagWithPrefix(tag);
    }

    public void g(String tag, String message) {
        logger.warning(tag, message);
    }
}
