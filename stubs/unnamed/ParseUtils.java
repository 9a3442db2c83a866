/*
 * Stands in for the holder that the decompiled code calls supervisorJob on: it hands on to
 * kotlinx.coroutines' SupervisorJob(), a job whose children fail alone.
 */
package unnamed;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

public final class ParseUtils {

    private ParseUtils() {
    }

    public static CompletableJob supervisorJob() {
        return SupervisorKt.SupervisorJob(null);
    }
}
