/*
 * Stands in for WorkManager's PeriodicWorkRequest under the name NotificationScheduler casts a built
 * request to; it carries the real request.
 */
package unnamed;

import androidx.work.PeriodicWorkRequest;

public final class ap2 {
    public final PeriodicWorkRequest request;

    public ap2(PeriodicWorkRequest request) {
        this.request = request;
    }
}
