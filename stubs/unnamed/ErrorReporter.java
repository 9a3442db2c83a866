/*
 * Stands in for the Kotlin standard library's throw helpers (require, check, error and the
 * exhaustive-when failure) as the decompiled code calls them: each throws at once, so the caller's
 * following return or throw is never reached. report and showError with a context instead show a
 * failed action's error in a toast.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class ErrorReporter {
    private ErrorReporter() {
    }

    /** A failed require: IllegalArgumentException with the message. */
    public static void report(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void reportError(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void reportFailure(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void reportIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void log(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A failed check: IllegalStateException with the message. */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void unreachable() {
        throw new IllegalStateException("unreachable");
    }

    /** A when over an enum or sealed type that met no branch. */
    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void reportUnsupported() {
        throw new NoWhenBranchMatchedException();
    }

    /** Shows a failed action's error to the user as a short toast (ErrorToast); the second context and the flags are the call's unused defaults. */
    public static void report(android.content.Context context, Throwable error, Object owner, int flags) {
        ErrorToast.INSTANCE.show(context, error, context, android.widget.Toast.LENGTH_SHORT);
    }

    public static void showError(android.content.Context context, Throwable error, Object owner, int flags) {
        report(context, error, owner, flags);
    }
}
