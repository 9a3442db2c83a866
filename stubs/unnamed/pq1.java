/*
 * Stands in for the Kotlin standard library's createFailure under the name the decompiled code calls it by
 * (h): the failed result (kotlin.Result.Failure) that holds the given error; and for androidx.core's
 * ViewCompat.getAutofillId (j), whose result keeps the platform AutofillId in M.
 */
package unnamed;

import kotlin.ResultKt;

public final class pq1 {
    private pq1() {
    }

    public static Object h(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static AutofillIdRef j(android.view.View view) {
        return new AutofillIdRef(view.getAutofillId());
    }

    /** A view's autofill id as the code reads it (M); androidx.core's AutofillIdCompat keeps it private. */
    public static final class AutofillIdRef {
        public final Object M;

        AutofillIdRef(Object autofillId) {
            this.M = autofillId;
        }
    }
}
