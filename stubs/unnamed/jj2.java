/*
 * Stands in for WorkManager's OneTimeWorkRequest.Builder (kind 0) and PeriodicWorkRequest.Builder
 * (kind 1), merged under the name NotificationScheduler creates; ek3 does the building.
 */
package unnamed;

public final class jj2 extends ek3 {
    public jj2(Class workerClass, byte kind) {
        super(workerClass, kind);
    }
}
