/*
 * Wraps an exception thrown by a coroutine dispatcher: the message names the dispatcher and the
 * context, and the original throwable is kept as the cause that getCause returns.
 */
package unnamed;

public final class CoroutineDispatchException extends Exception {
    public final Throwable cause;

    public CoroutineDispatchException(Throwable runtimeException, kotlinx.coroutines.CoroutineDispatcher dispatcher, ContextJob context) {
        super("Coroutine dispatcher " + dispatcher + " threw an exception, context = " + context, runtimeException);
        this.cause = runtimeException;
    }

    @Override
    public final Throwable getCause() {
        return this.cause;
    }
}
