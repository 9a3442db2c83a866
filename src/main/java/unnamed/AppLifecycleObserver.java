/*
 * Follows the whole app's lifecycle (ArrCtrlApp registers it on the process lifecycle): when the
 * app leaves the screen while a PIN or fingerprint lock is set up, the lock vault forgets its
 * master key, so the app is locked again when it comes back.
 */
package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.raldevex.arrctrl.ArrCtrlApp;

public final class AppLifecycleObserver implements DefaultLifecycleObserver {
    public ArrCtrlApp app;

    @Override
    public void onStop(LifecycleOwner owner) {
        LockVault vault = app.getContainer().lockVault;
        if (Boolean.TRUE.equals(vault.pinSet.getValue()) || Boolean.TRUE.equals(vault.bioSet.getValue())) {
            vault.key = null;
        }
    }
}
