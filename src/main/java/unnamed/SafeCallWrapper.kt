/*
 * Wraps channel-style calls on worker: one sends a Unit and turns any exception into a
 * ChannelResult, and the other receives a value while a launched job is alive.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.launch

class SafeCallWrapper(private val worker: CacheWorker) {

    // a failed send is reported as a closed result carrying the cause
    @OptIn(InternalCoroutinesApi::class)
    suspend fun runSafely(): ChannelResult<Unit> {
        val result = runCatching { worker.send(Unit) }
        return if (result.isSuccess) {
            ChannelResult.success(Unit)
        } else {
            ChannelResult.closed(result.exceptionOrNull())
        }
    }

    suspend fun runWithJob(scope: CoroutineScope): Any? {
        val job = scope.launch { this }
        try {
            return worker.receive()
        } finally {
            // Runs whether receive returns or throws, so the launched job never outlives the call.
            job.cancel()
        }
    }
}
