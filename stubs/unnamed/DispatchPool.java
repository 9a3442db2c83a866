/*
 * Stands in for kotlinx.coroutines' Dispatchers under another decompiled name: IO is the real
 * Dispatchers.IO.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DispatchPool {
    public static final CoroutineDispatcher IO = Dispatchers.getIO();

    private DispatchPool() {
    }
}
