/*
 * What SuspendBlockAction's app cases take and launch, written from those cases, with only what they
 * call: a gate that is open or not and the job launched while it is open (case 2), a picked choice (case
 * 3), the poll state PollRoutine kind 15 gets (case 5), the loader ConfigTask kind 25 gets (case 13), and
 * the share step before the chooser (case 17). What the launched jobs did is not in the first commit.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

fun interface Gate {
    fun isOpen(): Boolean
}

class GateAction(@JvmField val gate: Gate, completion: Continuation<*>?, @JvmField val kind: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = throw UnsupportedOperationException("GateAction kind $kind is not in the first commit")
}

interface Choice

interface PollState

interface ListLoader

object ShareSupport {
    /** The share chooser is the app's own launch, as IntentLauncher's are: marked so (LaunchGuard.begin) before it starts. */
    @JvmStatic
    fun prepare() = LaunchGuard.begin()
}
