/*
 * The coroutine body that MovieSearchLauncher launches for an episode's search or monitor change: it runs
 * the job; on success it shows message as a short toast (unless quiet) and runs onSuccess; on failure it
 * shows the error and runs onFailure.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

class NotifyingAction(
    private val job: suspend () -> Unit,
    private val context: Context,
    private val message: String,
    private val onSuccess: SuspendBlock?,
    private val quiet: Boolean,
    private val onFailure: SuspendBlock?,
    @Suppress("UNUSED_PARAMETER") completion: CoroutineContinuation?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        runCatching { job() }
            .onSuccess {
                if (!quiet) Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                onSuccess?.invoke()
            }
            .onFailure {
                if (it is CancellationException) throw it
                ErrorReporter.showError(context, it, context, 1)
                onFailure?.invoke()
            }
    }
}
