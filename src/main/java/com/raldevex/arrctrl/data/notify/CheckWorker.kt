/*
 * Posts a notification when the app's lock is not open, then re-arms the ongoing-notification
 * worker if settings enable it. The two steps sit in separate try blocks, so a failed post still
 * lets scheduling run. Cancellation is rethrown so WorkManager can stop the coroutine.
 */
package com.raldevex.arrctrl.data.notify

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.delay
import unnamed.NotificationScheduler
import unnamed.NotifyPoster
import unnamed.appContainer

class CheckWorker(
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val container = applicationContext.appContainer()

        try {
            // The lock counts as open only when the vault is open, nothing is pending and the gate
            // allows it.
            val lockOpen = container.lockVault.isOpen() &&
                container.lockVault.pending == null &&
                container.gate.allowed()
            // This early return also skips the ongoing scheduling below.
            if (lockOpen) return Result.success()
            // The "push" flag defaults to false when absent.
            if (inputData.getBoolean("push", false)) {
                // Checks triggered by a push wait briefly before posting.
                delay(3_000L)
            }
            NotifyPoster(container).checkAndNotify()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Failures here are ignored; the ongoing check below still runs.
        }
        try {
            val settings = container.settings.loadSettings()
            if (settings.notifyEnabled && settings.notifyOngoing) {
                NotificationScheduler.enqueueOngoing(applicationContext)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Scheduling failures are ignored.
        }
        // Success is returned even after failures, so WorkManager never retries this work.
        return Result.success()
    }

    companion object
}
