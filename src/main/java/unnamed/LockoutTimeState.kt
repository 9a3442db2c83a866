/*
 * The lock screen's lockout time (elapsed realtime until which PIN entry is locked out, 0 for none):
 * a Compose long state that the PIN check updates from the vault after each wrong PIN.
 */
package unnamed

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.mutableLongStateOf

class LockoutTimeState(initial: Long) : MutableLongState by mutableLongStateOf(initial) {
    fun update(value: Long) {
        longValue = value
    }
}
