/*
 * Stands in for the Kotlin standard library's result helpers (kotlin.ResultKt) under the name the
 * decompiled suspend lambdas call them by: throwOnFailure rethrows the error of a failed result,
 * createFailure makes the failed result of an error.
 */
package unnamed;

import kotlin.ResultKt;

public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
