/*
 * Follows the whole app's lifecycle (ArrCtrlApp registers it on the process lifecycle): when the
 * app leaves the screen while a PIN or fingerprint lock is set up, the lock vault closes (shows the
 * lock screen), so the app asks for the PIN when it comes back; not
 * when the app itself opened another app's screen just before (LaunchGuard).
 */
package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.raldevex.arrctrl.ArrCtrlApp;

public final class AppLifecycleObserver implements DefaultLifecycleObserver {
    public ArrCtrlApp app;

    @Override
    public void onStop(LifecycleOwner owner) {
        if (LaunchGuard.consume()) {
            return;
        }
        app.getContainer().lockVault.close();
    }
}
