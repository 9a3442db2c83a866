/*
 * Stands in for androidx.work's WorkManager as the widget cleanup uses it: the app's instance and
 * the cancelling of unique work by name; it is be4, NotificationScheduler's name for it.
 */
package unnamed;

import android.content.Context;

import androidx.work.Operation;
import androidx.work.WorkManager;

public final class WorkScheduler extends be4 {
    private WorkScheduler(WorkManager manager) {
        super(manager);
    }

    public static WorkScheduler getInstance(Context context) {
        return new WorkScheduler(WorkManager.getInstance(context));
    }

    public Operation cancelUniqueWork(String name) {
        return manager.cancelUniqueWork(name);
    }
}
