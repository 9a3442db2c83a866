/*
 * Stands in for the stdlib's ResultKt under another decompiled name: throwOnFailure and
 * createFailure hand on to ResultUtils, which calls the real ResultKt.
 */
package unnamed;

public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwOnFailure(Object result) {
        ResultUtils.throwOnFailure(result);
    }

    public static Object createFailure(Throwable exception) {
        return ResultUtils.createFailure(exception);
    }
}
