/*
 * Stands in for the kotlin stdlib's ResultKt.createFailure under the name the code calls it by: the
 * failed result is the real kotlin.Result.Failure, as with ResultUtils.
 */
package unnamed;

import kotlin.ResultKt;

public final class ResultFactory {
    private ResultFactory() {
    }

    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
