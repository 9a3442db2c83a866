/*
 * Stands in for kotlinx.coroutines' Dispatchers.IO under the name IoDispatchers.io.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;

public final class IoDispatchers {
    public static final TaskDispatcher io = new TaskDispatcher(Dispatchers.getIO());

    private IoDispatchers() {
    }
}
