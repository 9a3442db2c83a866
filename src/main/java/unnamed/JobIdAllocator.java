/*
 * Hands out a job scheduler id from a counter kept under next_job_scheduler_id in the work
 * database's preference store; the work is done in call().
 */
package unnamed;

import androidx.work.impl.model.Preference;
import androidx.work.impl.model.PreferenceDao;

import androidx.work.impl.WorkDatabase;

import java.lang.invoke.VarHandle;
import java.util.concurrent.Callable;

public final class JobIdAllocator implements Callable {
    public SchedulerIdSource owner;
    public int maxId;

    @Override // java.util.concurrent.Callable
    public final Object call() {
        SchedulerIdSource source = this.owner;
        int max = this.maxId;
        WorkDatabase workDatabase = source.workDatabase;
        // A missing value reads as 0. The next value wraps from Integer.MAX_VALUE to 0 instead of
        // overflowing.
        Long stored = workDatabase.preferenceDao().getLongValue("next_job_scheduler_id");
        int current = stored != null ? (int) stored.longValue() : 0;
        int next = current == Integer.MAX_VALUE ? 0 : current + 1;
        PreferenceDao store = workDatabase.preferenceDao();
        Preference entry = new Preference("next_job_scheduler_id", (long) next);
        VarHandle.storeStoreFence();
        store.insertPreference(entry);
        int id = 0;
        // With maxId 100, a stored 100 returns 100. A stored 101 or a negative value returns 0,
        // and a second entry with value 1 is passed to the store.
        if (current >= 0 && current <= max) {
            id = current;
        } else {
            // Out of range: restart the sequence after id 0
            PreferenceDao resetStore = source.workDatabase.preferenceDao();
            Preference resetEntry = new Preference("next_job_scheduler_id", 1L);
            VarHandle.storeStoreFence();
            resetStore.insertPreference(resetEntry);
        }
        return id;
    }
}
