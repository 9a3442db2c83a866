/*
 * Stands in for the Kotlin standard library's createFailure under the name the decompiled code calls it by
 * (h): the failed result (kotlin.Result.Failure) that holds the given error.
 */
package unnamed;

import kotlin.ResultKt;

public final class pq1 {
    private pq1() {
    }

    public static Object h(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
