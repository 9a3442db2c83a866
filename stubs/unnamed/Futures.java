/*
 * Stands in for Guava's Futures.addCallback under the name the code uses: once the future is done,
 * its value goes to onSuccess, or its failure's cause to onFailure, on the executor.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;


public final class Futures {
    private Futures() {
    }

    public static void addCallback(ListenableFutureBase future, FutureCallback callback, Executor executor) {
        future.addListener(() -> {
            Object value;
            try {
                value = future.get();
            } catch (ExecutionException failure) {
                callback.onFailure(failure.getCause());
                return;
            } catch (Throwable failure) {
                callback.onFailure(failure);
                return;
            }
            callback.onSuccess(value);
        }, executor);
    }
}
