/*
 * Compose's mutator mutex (foundation's MutatorMutex: the slot of the running mutator, its lock, and the
 * claim that cancels one of equal or lower priority) under the obfuscated names SuspendTaskContinuation's
 * guarded runs use. It is the app's Registry (as PageLoader names it), its mutator a Link, its priority
 * Compose's MutatePriority.
 */
package unnamed

import androidx.compose.foundation.MutatePriority
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex

typealias kb2 = MutatePriority
typealias nb2 = Link
typealias yk1 = Link
typealias pb2 = Registry
typealias zk1 = Registry

val Link.a: MutatePriority get() = priority
val Link.b: Job get() = job
val Registry.a: AtomicReference<Link> get() = slot
val Registry.b: Mutex get() = observer

fun Registry.a(token: Link) = claim(token)
