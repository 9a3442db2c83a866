/*
 * Turns connectivity callbacks into NetworkState updates for a tracker. A capabilities change
 * builds the state from the four capability flags it receives. A lost network carries no
 * capabilities, so the state is instead read from the tracker's connectivity manager. Both paths
 * finish by calling the tracker's update.
 */
package unnamed;

import androidx.work.Logger;
import androidx.work.impl.constraints.NetworkState;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {

    /**
     * Receives every state built here, and also supplies the connectivity manager that onLost
     * reads from.
     */
    public final NetworkStateTracker listener;

    public NetworkStateCallback(NetworkStateTracker tracker) {
        this.listener = tracker;
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        network.getClass();
        networkCapabilities.getClass();

        Logger logger = Logger.get();
        String tag = NetworkStates.TAG;

        networkCapabilities.toString();

        logger.getClass();

        // Capabilities: 12 internet, 16 validated, 11 not metered, 18 not roaming.
        boolean hasCapability = networkCapabilities.hasCapability(12);

        boolean hasCapability2 = networkCapabilities.hasCapability(16);

        // The flag is true when the not-metered capability is absent, so it marks a metered
        // network.
        boolean hasCapability3 = !networkCapabilities.hasCapability(11);

        boolean hasCapability4 = networkCapabilities.hasCapability(18);

        NetworkState state = new NetworkState(hasCapability, hasCapability2, hasCapability3, hasCapability4);

        this.listener.update(state);

    }

    @Override
    public final void onLost(Network network) {
        network.getClass();

        Logger logger = Logger.get();
        String tag = NetworkStates.TAG;

        logger.getClass();

        NetworkStateTracker tracker = this.listener;
        NetworkState state = NetworkStates.currentState(tracker.connectivityManager);

        tracker.update(state);

    }
}
