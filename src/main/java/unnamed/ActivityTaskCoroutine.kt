/*
 * Two suspend helpers for UI tasks. The first waits until the lock dialog is ready for the owner
 * and source, then shows it, and only when the lock is active. The second applies transfer limits
 * through the web API, shows a toast and runs the callback on success, and reports any error.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.widget.Toast

suspend fun runActivityTask(activeLock: Boolean, owner: LockOwner, source: TaskSource, activity: Activity, vault: LockVault, context: Context, busyState: StateHolder<Boolean>, container: AppContainer) {
    if (!activeLock) return
    LockDialogs.awaitReady(owner, source)
    LockDialogs.askFingerprint(activity, vault, context, busyState, container)
}

suspend fun runTorrentTask(api: TorrentWebApi, limits: TransferLimits, activeLock: Boolean, context: Context, message: String, onSuccess: ActionFunction, busyState: StateHolder<Boolean>) {
    // The exception is captured rather than thrown, so the busy flag below is reset on both
    // success and failure.
    val result = runCatching<Unit> {
        api.setTransferLimits(limits, activeLock)
    }
    if (result.isSuccess) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        onSuccess.invoke()
    }
    result.exceptionOrNull()?.let { error ->
        ErrorReporter.showError(context, error, context, 1)
    }
    busyState.value = false
}
