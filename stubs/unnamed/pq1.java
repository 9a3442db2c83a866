/*
 * Static helpers under an R8-merged name: the Kotlin standard library's createFailure (h): the failed
 * result (kotlin.Result.Failure) that holds the given error; its throwOnFailure (E), which throws the error a
 * suspend lambda was resumed with; and j, a view's AutofillId in slot M of a pair.
 */
package unnamed;

import android.view.View;

import kotlin.ResultKt;

public final class pq1 {
    private pq1() {
    }

    public static Object h(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static void E(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static pe4 j(View view) {
        pe4 pair = new pe4();
        pair.M = view.getAutofillId();
        return pair;
    }
}
