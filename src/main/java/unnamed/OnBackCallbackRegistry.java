/*
 * Contract for adding back callbacks run on a given executor, and for removing them.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface OnBackCallbackRegistry {
    public void addCallback(Executor executor, BackCallback callback);
    public void removeCallback(BackCallback callback);
}
