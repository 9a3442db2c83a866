/*
 * Runs the request for one server id, toasting the payload briefly on success or showing a long
 * error toast on failure.
 */
package unnamed

import android.content.Context
import android.widget.Toast

class ToastingActionCoroutine(
    private val repository: DetailRequest,
    private val serverId: Int,
    private val ctx: Context,
    private val payload: String,
) {
    suspend fun processCommand() {
        runCatching { repository.execute(serverId) }.onSuccess { Toast.makeText(ctx, payload, Toast.LENGTH_SHORT).show() }.onFailure { error ->
            RequestFactory.showError(ctx, error, ctx, Toast.LENGTH_LONG)
        }
    }
}
