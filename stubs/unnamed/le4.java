/*
 * Stands in for WorkManager's WorkSpec as a request builder fills it in NotificationScheduler: the
 * repeat interval h and flex i in milliseconds, the constraints j, the input data e, whether the
 * work is expedited (q) and its out-of-quota policy r (the OutOfQuotaPolicy ordinal plus one).
 * ek3.b hands them to the real builder; y is the tag WorkManager logs the interval warnings under.
 */
package unnamed;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.Logger;

public final class le4 {
    public static final String y = Logger.tagWithPrefix("WorkSpec");

    public long h;
    public long i;
    public Constraints j;
    public Data e;
    public boolean q;
    public int r;
}
