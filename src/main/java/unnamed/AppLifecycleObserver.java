/*
 * Follows the whole app's lifecycle (ArrCtrlApp registers it on the process lifecycle): when the
 * app leaves the screen while a PIN or fingerprint lock is set up, the lock vault closes (forgets
 * its master key and shows the lock screen), so the app asks for the PIN when it comes back.
 */
package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.raldevex.arrctrl.ArrCtrlApp;

public final class AppLifecycleObserver implements DefaultLifecycleObserver {
    public ArrCtrlApp app;

    @Override
    public void onStop(LifecycleOwner owner) {
        app.getContainer().lockVault.close();
    }
}
