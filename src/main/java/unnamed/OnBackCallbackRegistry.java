/*
 * Contract for adding back callbacks run on a given executor, and for removing them.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

import java.util.concurrent.Executor;

public interface OnBackCallbackRegistry {
    public void addCallback(Executor executor, OnBackInvokedCallback callback);
    public void removeCallback(OnBackInvokedCallback callback);
}
