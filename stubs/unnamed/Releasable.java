/*
 * Stands in for androidx.concurrent's CallbackToFutureAdapter.Resolver as MultipartBuilder implements
 * it: schedule is attachCompleter, given the completer of the future being made. release is what a
 * drag gesture node's releaser (LocalKeys.RELEASER) is asked to do with a handle it took; a resolver holds
 * no handles, so by default it does nothing.
 */
package unnamed;

public interface Releasable {
    Object schedule(Completer completer);

    default void release(Object handle) {
    }
}
