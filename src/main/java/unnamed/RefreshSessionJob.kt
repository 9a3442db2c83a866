/*
 * Asks the repository to trigger a job for the job's name. On success it shows the given
 * message as a toast and reloads everything through fetchAll with the same states and callbacks;
 * on failure it shows the error instead.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState

suspend fun refreshSession(
    client: StatsRepository,
    artist: JobRecord,
    application: Context,
    context: String,
    isSelectionModeActive: Callback,
    onThumbClick: MutableState<*>,
    pathState: MutableState<*>,
    viewportState: MutableState<*>,
    onItemClick: MutableState<*>,
    offsetState: MutableState<*>,
    stateSetter: Callback,
    getString: Callback
) {
    val result = runCatching { client.triggerJob(artist.name) }
    if (!result.isFailure) {
        Toast.makeText(application, context, Toast.LENGTH_SHORT).show()
        // fetchAll runs only after triggerJob returned without throwing.
        fetchAll(client, isSelectionModeActive, onThumbClick, pathState, viewportState, onItemClick, offsetState, stateSetter, getString)
    }
    val exceptionOrNull = result.exceptionOrNull()
    if (exceptionOrNull != null) {
        UrlBuilder.showError(application, exceptionOrNull, application, 1)
    }
}
