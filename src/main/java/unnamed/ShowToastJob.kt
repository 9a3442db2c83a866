/*
 * Saves a named item with the current filter, sort, sort direction and folder selection. On
 * success it shows a toast and passes the saved id to the callback. On any failure, including a
 * null itemId, it clears the loading flag and reports the error.
 */
package unnamed

import android.content.Context
import android.widget.Toast

class ShowToastJob(
    val service: SaveService,
    val session: ApiSession,
    val itemId: Int?,
    val name: String,
    val filterState: StateHolder<String>,
    val sortState: StateHolder<String>,
    val descendingState: StateHolder<Boolean>,
    val folderIdsState: StateHolder<Set<Any>>,
    val context: Context,
    val message: String,
    val callback: (Int?) -> Unit,
    val loadingState: StateHolder<Boolean>
) {
    suspend fun run() {
        val result = runCatching {
            // A null itemId throws inside runCatching and takes the failure path.
            val id = itemId!!
            val filter = filterState.value
            val sort = sortState.value
            val desc = descendingState.value
            // The folder set is converted to a list, so its order follows the set's iteration
            // order.
            val folderIds = folderIdsState.value.toList()
            service.save(session, id, name, filter, sort, desc, folderIds) as ListHolder?
        }
        val exception = result.exceptionOrNull()
        if (exception == null) {
            val data = result.getOrNull()
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            callback(data?.id)
        }
        // loadingState is reset only on failure; on success this method leaves it unchanged.
        if (exception != null) {
            loadingState.value = false
            ErrorReporter.report(context, exception, context, 1)
        }
    }
}
