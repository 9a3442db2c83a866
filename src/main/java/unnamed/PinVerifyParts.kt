/*
 * The two steps PinVerifyContinuation runs. VaultRequest is the PIN check it hands to withContext: the vault's
 * verify of the typed PIN, giving its UnlockResult. UnlockTask runs after a right PIN: it hands the PIN on to the
 * caller's onUnlocked, and if that fails it shows the failure's message as LockDialogs.showWrongPin shows a wrong
 * PIN; the busy flag falls when it ends.
 */
package unnamed

import android.content.Context
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class VaultRequest(val vault: LockVault, val pin: String, completion: ug0?, val kind: Int) : lt3(2, completion), b71 {
    override fun f(o: Any?, o1: Any?): Any? = (q(o1 as ug0, o) as VaultRequest).t(g74.a)

    override fun q(completion: ug0, value: Any?): ug0 = VaultRequest(vault, pin, completion, kind)

    override fun t(o: Any?): Any? {
        pq1.E(o)
        return vault.verify(pin)
    }
}

class UnlockTask(
    val onUnlocked: b71,
    val pin: String,
    @Suppress("VIRTUAL_MEMBER_HIDDEN") @JvmField val context: Context,
    val busy: db2<Any?>,
    val haptics: da1,
    val scope: ci0,
    val errorMessage: db2<Any?>,
    val pinInput: db2<Any?>,
    val shake: md,
    completion: ug0?
) : lt3(2, completion), b71 {
    private var started = false

    override fun f(o: Any?, o1: Any?): Any? = (q(o1 as ug0, o) as UnlockTask).t(g74.a)

    override fun q(completion: ug0, value: Any?): ug0 =
        UnlockTask(onUnlocked, pin, context, busy, haptics, scope, errorMessage, pinInput, shake, completion)

    override fun t(o: Any?): Any? {
        pq1.E(o)
        if (started) return g74.a
        started = true
        val result = suspend { unlock() }.startCoroutineUninterceptedOrReturn(this)
        return if (result === di0.COROUTINE_SUSPENDED) result else g74.a
    }

    private suspend fun unlock() {
        try {
            @Suppress("UNCHECKED_CAST")
            (onUnlocked as suspend (Any?) -> Any?)(pin)
        } catch (e: Exception) {
            LockDialogs.showWrongPin(haptics, scope, errorMessage, pinInput, shake, e.message ?: context.getString(com.raldevex.arrctrl.R.string.lock_wrong_pin))
        } finally {
            busy.setValue(false)
        }
    }
}
