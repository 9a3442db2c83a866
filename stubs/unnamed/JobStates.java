/*
 * Reads a finished coroutine's state: unbox is kotlinx.coroutines' unboxState, with a failure turned
 * into the decompiled code's CompletedExceptionally so that withContext can rethrow its cause.
 */
package unnamed;

import kotlinx.coroutines.JobSupportKt;

public final class JobStates {
    private JobStates() {
    }

    public static Object unbox(Object state) {
        if (state instanceof kotlinx.coroutines.CompletedExceptionally) {
            return new CompletedExceptionally(((kotlinx.coroutines.CompletedExceptionally) state).cause);
        }
        return JobSupportKt.unboxState(state);
    }
}
