/*
 * Wraps an action in a coroutine block that hands a message to a callback on success, or shows the
 * error as a long toast and then signals completion on failure.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import kotlinx.coroutines.CoroutineScope

/**
 * Runs [action]. On success passes [message] to [onSuccess]; on failure shows the error
 * as a long toast and calls [onDone].
 */
internal fun invokeWithErrorToast(
    action: suspend () -> kotlin.Unit,
    onSuccess: (String) -> kotlin.Unit,
    message: String,
    context: Context,
    onDone: () -> kotlin.Unit,
): suspend CoroutineScope.() -> kotlin.Unit = {
    val cause = runCatching {
        action()
    }
    if (cause.isSuccess) {
        onSuccess(message)
    }
    val failure = cause.exceptionOrNull()
    if (failure != null) {
        Toast.makeText(context, errorMessage(failure), Toast.LENGTH_LONG).show()
        // onDone runs only on the failure path; a successful action never reaches it.
        onDone()
    }
}
