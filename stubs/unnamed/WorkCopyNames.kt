/*
 * Names under which the first commit's copies of WorkManager internals (the network state tracker and its
 * callback, the job id counter, the unfinished-work check) refer to the library: each is the real type or
 * hands on to it. The app's background work runs on the real WorkManager, not the copies.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import androidx.work.Logger
import androidx.work.impl.WorkDatabase
import androidx.work.impl.constraints.NetworkState
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.utils.taskexecutor.TaskExecutor

/** A WorkManager constraint tracker of the network state, which its network callback updates. */
abstract class NetworkStateTracker(context: Context, taskExecutor: TaskExecutor) :
    ConstraintTracker<NetworkState>(context, taskExecutor) {
    @JvmField val connectivityManager = context.getSystemService(ConnectivityManager::class.java)!!

    fun update(state: NetworkState) {
        this.state = state
    }
}

/** The unfinished-work check's log tag and its longest retry delay (one hour). */
object WorkConstants {
    @JvmField val TAG: String = Logger.tagWithPrefix("UnfinishedWorkListener")

    const val MAX_DELAY = 3_600_000L
}

/** The owner of the job scheduler id counter: the work database it keeps the counter in. */
class SchedulerIdSource(@JvmField val workDatabase: WorkDatabase)
