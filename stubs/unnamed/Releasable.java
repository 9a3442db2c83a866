/*
 * Stands in for androidx.concurrent's CallbackToFutureAdapter.Resolver as MultipartBuilder implements
 * it: schedule is attachCompleter, given the completer of the future being made.
 */
package unnamed;

public interface Releasable {
    Object schedule(Completer completer);
}
