/*
 * The copied network state tracker's log tag and the network state read from the connectivity
 * manager, both WorkManager's own (its tracker's state reader is internal to Kotlin callers).
 */
package unnamed;

import android.net.ConnectivityManager;

import androidx.work.Logger;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.constraints.trackers.NetworkStateTrackerKt;

public final class NetworkStates {
    public static final String TAG = Logger.tagWithPrefix("NetworkStateTracker");

    private NetworkStates() {
    }

    public static NetworkState currentState(ConnectivityManager connectivityManager) {
        return NetworkStateTrackerKt.getActiveNetworkState(connectivityManager);
    }
}
