/*
 * Logs the failure at debug level, waits started × 30,000 capped at WorkConstants.MAX_DELAY, then
 * always returns true.
 */
package unnamed

import androidx.work.Logger as LoggerHolder

class UnfinishedWorkCheck : suspend (Pending, Throwable, Long) -> Boolean {
    override suspend fun invoke(p: Pending, cause: Throwable, started: Long): Boolean {
        LoggerHolder.get().debug(WorkConstants.TAG, "Cannot check for unfinished work", cause)
        val exponentialDelay = minOf(started * 30_000L, WorkConstants.MAX_DELAY)
        delayIfPositive(exponentialDelay)
        return true
    }
}
