/*
 * Stands in for Guava's ListenableFuture under the name the code uses (Guava is not on the app's
 * class path): a Future that runs listeners on an executor once it is done.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ListenableFutureBase extends Future {
    void addListener(Runnable listener, Executor executor);
}
