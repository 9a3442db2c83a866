/*
 * Stands in for kotlinx.coroutines' DiagnosticCoroutineContextException: attached as a suppressed
 * exception to an unhandled coroutine failure so that the report shows the coroutine's context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ExceptionHolder extends RuntimeException {
    public CoroutineContext context;

    @Override
    public String getLocalizedMessage() {
        return String.valueOf(context);
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
