/*
 * Stands in for kotlinx.coroutines' DispatchException: thrown when a dispatcher fails to dispatch;
 * it carries the dispatcher's own failure as cause, which withContext unwraps.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class DispatchException extends RuntimeException {
    public final Throwable cause;

    public DispatchException(Throwable cause, Object dispatcher, CoroutineContext context) {
        super("Coroutine dispatcher " + dispatcher + " threw an exception, context = " + context, cause);
        this.cause = cause;
    }
}
