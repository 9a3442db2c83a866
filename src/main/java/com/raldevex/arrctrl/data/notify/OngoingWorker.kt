/*
 * Keeps persistent notification 1 alive through a self-rescheduling chain: each run renders it and
 * enqueues the next run 60 seconds later under one unique work name. When settings turn the
 * feature off or the lock is open, it cancels the notification and enqueues nothing, which ends
 * the chain. A failure while loading or rendering also ends it, since no next run is queued.
 */
package com.raldevex.arrctrl.data.notify

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import java.util.concurrent.TimeUnit
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.coroutineScope
import unnamed.NotificationScheduler
import unnamed.appContainer

class OngoingWorker(
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val context = applicationContext
        val container = context.appContainer()

        // Holds the Boolean from apply, or false when any step throws.
        val rendered = try {
            val settings = container.settings.loadSettings()
            if (!settings.notifyEnabled || !settings.notifyOngoing) {
                // Ongoing notifications are off; remove the persistent notification (id 1).
                NotificationManagerCompat.from(context).cancel(1)
                return Result.success()
            }

            val lockOpen = container.lockVault.isOpen() &&
                container.lockVault.pending == null &&
                container.gate.allowed()
            // Same open-lock test as in CheckWorker.
            if (lockOpen) {
                NotificationManagerCompat.from(context).cancel(1)
                return Result.success()
            }

            // Render the persistent notification; the next tick is scheduled only if it was shown.
            coroutineScope {
                OngoingNotification.apply(context, settings)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            false
        }
        if (rendered) {
            // Schedule next tick
            val workRequest = OneTimeWorkRequestBuilder<OngoingWorker>()
                .setInitialDelay(60, TimeUnit.SECONDS)
                .setConstraints(NotificationScheduler.defaultConstraints)
                .build()
            // APPEND_OR_REPLACE queues this run after any unfinished work under the name, or
            // replaces the chain if that work failed or was cancelled.
            WorkManager.getInstance(context)
                .enqueueUniqueWork(
                    "arrctrl-ongoing",
                    ExistingWorkPolicy.APPEND_OR_REPLACE,
                    workRequest,
                )
        }
        // Always success, so a failed render is never retried here.
        return Result.success()
    }
}
