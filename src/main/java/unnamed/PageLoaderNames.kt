/*
 * The names PageLoader gives what the tree or Compose holds: Lidarr's tags (Tag), the subtitle search
 * form (SearchForm: the languages searched), and for runRegistered the registry's claim: its priority
 * (Ticket, Compose's MutatePriority), the claim of a job at a priority (Link), the task run with its
 * receiver (RegisteredTask, TaskReceiver). A claim takes Registry's slot unless a higher priority holds it,
 * cancelling the job it replaces.
 */
package unnamed

import androidx.compose.foundation.MutatePriority
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex

typealias LidarrTag = Tag
typealias Ticket = MutatePriority
typealias TaskReceiver = Any?
typealias RegisteredTask = suspend (TaskReceiver) -> Any?

class SearchForm(@JvmField val languages: Set<String>)

class Link(@JvmField val priority: Ticket, @JvmField val job: Job) {
    fun canInterrupt(other: Link): Boolean = priority >= other.priority
}

/** Registry's lock under the names runRegistered calls: await takes it, complete gives it back. */
suspend fun Mutex.await() = lock()

fun Mutex.complete(owner: Any?) = unlock(owner)
