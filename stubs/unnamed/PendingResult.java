/*
 * The future result of a keyed call (a Guava ListenableFuture).
 */
package unnamed;

public interface PendingResult extends ListenableFutureBase {
}
