/*
 * Adds a series through apiClient, using the values in the state holders. On success it shows
 * message as a short toast and passes the result's count, or null, to callback. On failure it
 * clears loadingState and passes the error to showError.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState

internal suspend fun showResult(
    apiClient: ApiClient,
    settings: Series,
    indexerId: Int?,
    query: String,
    enabledFlag: MutableState<*>,
    nameFlag: MutableState<*>,
    protocolFlag: MutableState<*>,
    privacyFlag: MutableState<*>,
    categoryFlag: MutableState<*>,
    selectedCategories: MutableState<*>,
    context: Context,
    message: String,
    callback: (Int?) -> Unit,
    loadingState: MutableState<Boolean>
) {
    // The non-null assertion and the casts run inside runCatching, so a null indexerId or a
    // wrong-typed state value ends in onFailure.
    runCatching {
        apiClient.addSeries(
            settings,
            indexerId!!,
            query,
            enabledFlag.value as String,
            nameFlag.value as String,
            protocolFlag.value as Boolean,
            privacyFlag.value as Boolean,
            categoryFlag.value as Boolean,
            (selectedCategories.value as Set<*>).filterIsInstance<Int>()
        )
    }.onSuccess { result ->
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        callback(result?.id)
    }.onFailure { error ->
        loadingState.value = false
        ErrorReporter.showError(context, error, context, 1)
    }
}
