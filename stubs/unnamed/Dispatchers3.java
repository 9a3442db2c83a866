/*
 * kotlinx.coroutines' Dispatchers.Default as a TaskDispatcher.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;

/**
 * Dispatchers.Default wrapped as TaskDispatcher.
 */
public final class Dispatchers3 {
    public static final TaskDispatcher DEFAULT = new TaskDispatcher(Dispatchers.getDefault());

    private Dispatchers3() {
    }
}
