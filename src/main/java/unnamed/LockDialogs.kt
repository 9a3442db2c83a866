/*
 * The app lock's actions as the lock screen and the settings call them. submitPin (the PIN screen's
 * Unlock, through PinSubmitAction) checks the typed PIN off the main thread with ArrCtrlActionCoroutine's
 * PIN check: a right PIN opens the vault and the app, a wrong one shows "Wrong PIN", shakes the field and
 * updates the lockout. setPin (the settings' PIN setup) runs ArrCtrlTask kind 0 and writes the servers'
 * secrets again, now as vault ciphertext; turnOff writes them back as plain text and forgets the lock.
 * askFingerprint (the PIN screen's fingerprint button, through AskFingerprintAction) asks the device's
 * fingerprint prompt (FingerprintPrompt) and hands the cipher it gives to ActionContinuation case 0, which
 * opens the vault with the key it unwraps or shows the failure in the error state; awaitReady waits until
 * the owner's lifecycle has reached the given state (the prompt needs a started activity).
 */
package unnamed

import android.content.Context
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.lifecycle.withStateAtLeast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object LockDialogs {
    /** The lock screen's outlined button shape (material3's outlined button default, a full round). */
    @JvmField
    val DEFAULT: Shape = CircleShape

    @JvmStatic
    fun submitPin(
        scope: CoroutineScope2,
        pinState: StateHolder<String>,
        lockoutTime: LockoutTimeState,
        errorState: StateHolder<String>,
        container: ActionCallback,
        vault: LockVaultHolder,
        context: Context,
        haptics: HapticFeedback,
        shake: RangeCoordinator,
        busy: StateHolder<Boolean>,
    ) {
        val pin = pinState.value
        if (busy.value || pin.isEmpty()) return
        busy.value = true
        @Suppress("UNCHECKED_CAST")
        val offset = shake.animatable as Animatable<Float, AnimationVector1D>
        scope.launch {
            ArrCtrlActionCoroutine(container as AppContainer, vault, context, haptics, offset, pin, busy, pinState, lockoutTime, errorState).run()
        }
    }

    /** Shows a rejected PIN: the message, an empty field, a long-press buzz and, when the shake is an animation, the shake. */
    @JvmStatic
    fun showWrongPin(haptics: HapticFeedback, scope: ci0, errorMessage: db2<Any?>, pinInput: db2<Any?>, shake: md, message: String) {
        errorMessage.setValue(message)
        pinInput.setValue("")
        haptics.performHapticFeedback(HapticFeedbackType.LongPress)
        @Suppress("UNCHECKED_CAST")
        val offset = (shake as Any) as? Animatable<Float, AnimationVector1D> ?: return
        scope.launch {
            for (step in listOf(18f, -14f, 10f, -6f, 0f)) offset.animateTo(step, tween(durationMillis = 45))
        }
    }

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun askFingerprint(activity: android.app.Activity, vault: LockVault, context: Context, errorState: StateHolder<*>, container: ActionCallback) {
        val unlock = ActionContinuation(0)
        unlock.owner = container
        unlock.source = container.lockVault
        unlock.context = context
        unlock.state = errorState
        FingerprintPrompt.ask { unlock.resume(it) }
    }

    suspend fun awaitReady(owner: LockOwner, state: TaskSource) {
        owner.lifecycle.withStateAtLeast(state) {}
    }

    /**
     * Sets up the PIN lock (6 to 12 digits, else IllegalArgumentException) and encrypts the stored secrets under it:
     * they are read before its new key, as a second tap's run would no longer read what the first stored.
     */
    suspend fun setPin(container: ActionCallback, pin: String) {
        val servers = container.serverRepository.loadServers()
        withContext(Dispatchers.Default) { ArrCtrlTask(container, pin, null, 0).invoke(container.scope, null) }
        LockState.unlocked.value = true
        container.serverRepository.storeServers(servers)
    }

    /** Turns the lock off: the stored secrets become plain text again and the vault forgets its keys. */
    suspend fun turnOff(container: ActionCallback) {
        val vault = container.lockVault
        val servers = container.serverRepository.servers.value
        LockStore.deleteKey("arrctrl_lock_biometric")
        vault.prefs.edit().clear().commit()
        vault.key = null
        vault.notifyChanged()
        container.serverRepository.storeServers(servers)
    }
}
