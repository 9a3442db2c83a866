/*
 * Stands in for WorkManager's WorkRequest.Builder as NotificationScheduler inlines it: b is the
 * spec it fills (le4), b() builds the real request for the worker class: kind 1 a
 * PeriodicWorkRequest (as ap2) with the spec's interval and flex, kind 0 a OneTimeWorkRequest (as
 * kj2), each with the spec's constraints, input data and expedited policy.
 */
package unnamed;

import androidx.work.OneTimeWorkRequest;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkRequest;

import java.util.concurrent.TimeUnit;

public class ek3 {
    public final Class workerClass;
    public final byte kind;
    public final Object b = new le4();

    public ek3(Class workerClass, byte kind) {
        this.workerClass = workerClass;
        this.kind = kind;
    }

    public Object b() {
        le4 spec = (le4) b;
        WorkRequest.Builder builder = kind == 1
                ? new PeriodicWorkRequest.Builder(workerClass, spec.h, TimeUnit.MILLISECONDS, spec.i, TimeUnit.MILLISECONDS)
                : new OneTimeWorkRequest.Builder(workerClass);
        if (spec.j != null) {
            builder.setConstraints(spec.j);
        }
        if (spec.e != null) {
            builder.setInputData(spec.e);
        }
        if (spec.q) {
            builder.setExpedited(OutOfQuotaPolicy.values()[spec.r - 1]);
        }
        WorkRequest request = builder.build();
        return kind == 1 ? new ap2((PeriodicWorkRequest) request) : new kj2((OneTimeWorkRequest) request);
    }
}
