/*
 * Stands in, under the name the movie details screen calls, for kotlin's createFailure: the failed result
 * (kotlin.Result.Failure) holding an exception.
 */
package unnamed;

public final class ResultHelpers {
    private ResultHelpers() {
    }

    public static Object failure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
