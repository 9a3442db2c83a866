/*
 * What ActionContinuation's cases launch and hand to a lazy list, whose bodies no file of the first commit
 * holds, written from their call sites. UnlockContinuation (kind 1) syncs the servers after the fingerprint
 * opened the vault, as the PIN's unlock does. ConfigTask (kind 6) resets the app lock once the device
 * credential confirmed the user: the PIN and fingerprint keys are forgotten, and the stored servers go with
 * them, their secrets being ciphertext that no key opens any more. The list blocks: the name selector
 * (SortedStateBlock: one chip per name, a tap selects it or clears it through the first commit's
 * StringStateSetter kind 0), the error and count headers (UpdateAction, CountUpdate) and one row per entry
 * (FilterBlock, ItemRenderer). A service's status is Idle once its message was shown, before it loads again
 * (ServiceState, SelectionState.selectionSetState).
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class UnlockContinuation(
    @JvmField val container: ActionCallback,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AppHolder.resetHandler.invoke()
    }
}

class ConfigTask(
    @JvmField val container: ActionCallback?,
    @JvmField val context: Context?,
    @JvmField val errorState: StateHolder<Any?>?,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    /** SuspendBlockAction case 13's form (kind 25, on a state and a ListLoader), whose body no file of the first commit holds. */
    constructor(state: StateHolder<*>, loader: ListLoader, completion: Continuation<*>?, kind: Byte) : this(null, null, null, completion, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 25.toByte()) throw UnsupportedOperationException("ConfigTask kind 25 is not in the first commit")
        runCatching {
            val vault = container!!.lockVault
            LockStore.deleteKey("arrctrl_lock_biometric")
            vault.prefs.edit().clear().commit()
            vault.key = null
            vault.notifyChanged()
            container.serverRepository.clearServers()
            LockState.count = 0L
            LockState.resets.intValue++
            LockState.unlocked.value = true
        }.onFailure { errorState!!.value = it.message ?: it.javaClass.simpleName }
    }
}

object Idle

abstract class ServiceState : CacheOwner {
    @JvmField val status = MutableStateAdapter.of<Any?>(Idle)
}

class SortedStateBlock(kind: Byte) : ItemBlockBase(kind) {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any = composeWith(composer) {
        val selected = first as StateHolder<String?>
        Row(Modifier.horizontalScroll(rememberScrollState()).padding(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            for (name in second as List<String>) {
                FilterChip(selected.value == name, { StringStateSetter(0).also { it.value = name; it.state = selected }.invoke() }, { Text(name) })
            }
        }
    }
}

class FilterBlock(kind: Byte) : IndexedBlockBase(kind)

class CountUpdate(kind: Byte) : ItemBlockBase(kind) {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any = composeWith(composer) { countHeader(first as Int) }
}
