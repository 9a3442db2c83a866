/*
 * Stands in for kotlinx.coroutines' Dispatchers.IO as the disk cache limits it (limitedTo is
 * limitedParallelism).
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class BlockingDispatcher {
    public static final BlockingDispatcher INSTANCE = new BlockingDispatcher();

    private BlockingDispatcher() {
    }

    public CoroutineDispatcher limitedTo(int parallelism) {
        return Dispatchers.getIO().limitedParallelism(parallelism, null);
    }
}
