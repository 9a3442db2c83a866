/*
 * The state a finished coroutine holds when it failed (kotlinx.coroutines' internal
 * CompletedExceptionally): the cause that withContext rethrows.
 */
package unnamed;

public class CompletedExceptionally {
    public final Throwable cause;

    public CompletedExceptionally(Throwable cause) {
        this.cause = cause;
    }
}
