/*
 * Shows a failure as a toast (ForecastSyncCoroutine.fetchForecasts, and ErrorReporter.report for the other failed actions): the error's message, or the
 * app's default error message when it has none, for the given duration (Toast.LENGTH_SHORT is 0). A call cut short as
 * its screen closed (cancelled) did not fail, and shows nothing.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import com.raldevex.arrctrl.R

object ErrorToast {
    fun show(context: Context, error: Throwable, resources: Context, duration: Int) {
        if (error is kotlin.coroutines.cancellation.CancellationException) return
        val text = error.message ?: resources.getString(R.string.default_error_message)
        Toast.makeText(context, text, duration).show()
    }
}
