/*
 * kotlinx.coroutines' Dispatchers.IO, the pool for blocking background work, as a TaskDispatcher.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;

public final class DispatchersK {
    public static final TaskDispatcher BACKGROUND = new TaskDispatcher(Dispatchers.getIO());

    private DispatchersK() {
    }
}
