/*
 * Wraps a call to LockDialogs.askFingerprint as a no-argument action: the constructor captures the
 * five arguments, and each invoke passes them along unchanged and returns Unit.INSTANCE. The same
 * captured objects are reused on every invoke, so repeated calls all act on the one vault, state
 * holder and callback.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * Function reference to {@code askFingerprint(activity, vault, hostActivity, authErrorState,
 * callback)}.
 */
public final class AskFingerprintAction extends BaseAction implements SuspendBlock {

    /** Captured: activity. */
    public final Activity activity;

    /** Captured: vault. */
    public final LockVaultHolder vault;

    /** Captured: hostActivity. */
    public final Context hostActivity;

    /** Captured: authErrorState. */
    public final StateHolder authErrorState;

    /** Captured: callback. */
    public final ActionCallback callback;

    /**
     * @param activity Captured parameter.
     * @param vault Captured parameter.
     * @param hostActivity Captured parameter.
     * @param authErrorState Captured parameter.
     * @param callback Captured parameter.
     */
    public AskFingerprintAction(
            Activity activity,
            LockVaultHolder vault,
            Context hostActivity,
            StateHolder authErrorState,
            ActionCallback callback) {
        // Arity 0 here matches invoke taking no arguments; the owner class, name and signature
        // string are handed to BaseAction as given.
        super(
                0,
                CalendarUi.class,
                "askFingerprint",
                "PinLockScreen$askFingerprint(Landroid/app/Activity;Lcom/example/arrctrl/data/lock/LockVault;Landroid/content/Context;Landroidx/compose/runtime/MutableState;Lcom/example/arrctrl/AppContainer;)V",
                0);
        this.activity = activity;
        this.vault = vault;
        this.hostActivity = hostActivity;
        this.authErrorState = authErrorState;
        this.callback = callback;
    }

    /** Delegates to the captured function. */
    @Override
    public final Object invoke() {
        StateHolder authErrorState = this.authErrorState;
        ActionCallback callback = this.callback;
        LockDialogs.askFingerprint(this.activity, this.vault, this.hostActivity, authErrorState, callback);
        // invoke reports nothing about the prompt's outcome.
        return Unit.INSTANCE;
    }
}
