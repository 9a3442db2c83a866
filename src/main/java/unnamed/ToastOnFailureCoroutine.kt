/*
 * Runs a suspend action once and catches any failure. On success it shows the message as a short
 * toast and increments the callback's count. On failure it passes the throwable and the context to
 * UrlBuilder.showError.
 */
package unnamed

import android.content.Context
import android.widget.Toast

class ToastOnFailureCoroutine(
    private val kind: Byte,
    private val action: SuspendAction,
    private val context: Context,
    private val message: String,
    private val failureCounter: Callback,
) {
    /** The form runWithToast builds it in: the call as a suspend function of no argument, then the kind. */
    @Suppress("UNCHECKED_CAST")
    constructor(block: SuspendFunction, context: Context, message: String, failureCounter: Callback, continuation: Any?, kind: Byte) :
        this(kind, SuspendAction { (block as suspend () -> Any?).invoke() }, context, message, failureCounter)

    suspend operator fun invoke() {
        val result: Result<Unit> = runCatching { this.action.execute() }

        // Success and failure are exclusive, so exactly one of the two branches runs for each
        // call.
        if (result.isSuccess) {
            Toast.makeText(this.context, this.message, Toast.LENGTH_SHORT).show()
            this.failureCounter.count = this.failureCounter.count + 1
        }

        val error: Throwable? = result.exceptionOrNull()
        if (error != null) {
            UrlBuilder.showError(this.context, error, this.context, 1)
        }
    }
}
