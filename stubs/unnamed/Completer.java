/*
 * Stands in for androidx.concurrent's CallbackToFutureAdapter.Completer as the code reads it: the
 * future it completes.
 */
package unnamed;

public class Completer {
    public ListenableFutureBase future;
}
