/*
 * Stands in for WorkManager's WorkManagerImpl under the name NotificationScheduler uses; it wraps the
 * app's real WorkManager: c gets it for a context, a cancels the unique work of a name, b enqueues a
 * one-time request as the unique work of a name under an ExistingWorkPolicy (given as its ordinal
 * plus one, the decompiled code's form of the enum). WorkScheduler is the same under another name.
 */
package unnamed;

import android.content.Context;

import androidx.work.ExistingWorkPolicy;
import androidx.work.WorkManager;

public class be4 {
    public final WorkManager manager;

    protected be4(WorkManager manager) {
        this.manager = manager;
    }

    public static be4 c(Context context) {
        return new be4(WorkManager.getInstance(context));
    }

    public void a(String name) {
        manager.cancelUniqueWork(name);
    }

    public void b(String name, int policy, kj2 request) {
        manager.enqueueUniqueWork(name, ExistingWorkPolicy.values()[policy - 1], request.request);
    }
}
