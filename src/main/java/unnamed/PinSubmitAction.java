/*
 * Zero-argument action that submits the PIN entry. It captures the PIN screen's state holders,
 * scope, lock vault, haptics, shake animation and app container, and on each call hands them all
 * to LockDialogs.submitPin. It keeps no state beyond these references.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.hapticfeedback.HapticFeedback;

public final class PinSubmitAction extends BaseAction implements SuspendBlock {
    public final Context context;
    public final LockVaultHolder lockVault;
    public final LockoutTimeState lockoutTime;
    public final HapticFeedback hapticFeedback;
    public final StateHolder pinState;
    public final StateHolder errorState;
    public final RangeCoordinator shakeAnimation;
    public final CoroutineScope2 scope;
    public final ActionCallback appContainer;
    public final StateHolder dismissState;

    public PinSubmitAction(CoroutineScope2 coroutineScope, StateHolder pinStateHolder, LockoutTimeState lockoutTimeState, StateHolder errorStateHolder, ActionCallback container, LockVaultHolder lockVaultHolder, Context context, HapticFeedback hapticFeedbackHolder, RangeCoordinator shakeCoordinator, StateHolder dismissStateHolder) {
        // The super call records arity 0, the owning class, the name submit and a JVM method
        // descriptor whose ten parameter types line up with the constructor's arguments in order.
        super(0, CalendarUi.class, "submit", "PinLockScreen$submit(Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableLongState;Landroidx/compose/runtime/MutableState;Lcom/example/arrctrl/AppContainer;Lcom/example/arrctrl/data/lock/LockVault;Landroid/content/Context;Landroidx/compose/ui/hapticfeedback/HapticFeedback;Landroidx/compose/animation/core/Animatable;Landroidx/compose/runtime/MutableState;)V", 0);
        this.scope = coroutineScope;
        this.pinState = pinStateHolder;
        this.lockoutTime = lockoutTimeState;
        this.errorState = errorStateHolder;
        this.appContainer = container;
        this.lockVault = lockVaultHolder;
        this.context = context;
        this.hapticFeedback = hapticFeedbackHolder;
        this.shakeAnimation = shakeCoordinator;
        this.dismissState = dismissStateHolder;
    }

    @Override
    public final Object invoke() {
        // Arguments go in the same order as the constructor's. The holder objects themselves are
        // passed, not snapshots of their values, so submitPin sees whatever they hold at call
        // time.
        LockDialogs.submitPin(this.scope, this.pinState, this.lockoutTime, this.errorState, this.appContainer, this.lockVault, this.context, this.hapticFeedback, this.shakeAnimation, this.dismissState);
        return Unit.INSTANCE;
    }
}
