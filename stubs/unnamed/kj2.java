/*
 * Stands in for WorkManager's OneTimeWorkRequest under the name NotificationScheduler casts a built
 * request to; it carries the real request.
 */
package unnamed;

import androidx.work.OneTimeWorkRequest;

public final class kj2 {
    public final OneTimeWorkRequest request;

    public kj2(OneTimeWorkRequest request) {
        this.request = request;
    }
}
