/*
 * The app lock's screen state, one for the process: unlocked is false while the lock screen shows
 * (the vault closed with a lock set up) and true once a PIN or fingerprint opened it; count is cleared
 * on each unlock; resets counts the resets that forgot the PIN and the servers. As the container's gate
 * (and BiometricGate's), allowed tells whether the user is in the unlocked app now: unlocked, and the app
 * on the screen.
 */
package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner

object LockState {
    @JvmField
    var count: Long = 0L

    @JvmField
    val unlocked: MutableState<Boolean> = mutableStateOf(true)

    @JvmField
    val resets: MutableIntState = mutableIntStateOf(0)

    fun allowed(): Boolean =
        unlocked.value && ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
}
