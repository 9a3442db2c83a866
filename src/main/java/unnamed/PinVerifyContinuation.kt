/*
 * Checks an entered PIN against a LockVault as a resumable coroutine body, then updates the lock
 * screen's state holders with the result. f starts a run by building a fresh copy through q and
 * calling its t, so every run has its own started flag. The first t call sends the vault request.
 * When t resumes, it goes straight to handling the result: on success it clears the input and
 * either unlocks or advances the screen, and on failure it records the lockout time and shows the
 * wrong-PIN message.
 */
package unnamed

import android.content.Context

class PinVerifyContinuation(
    val unlockAfterVerify: Boolean,
    val pin: String,
    val vault: LockVault,
    @Suppress("VIRTUAL_MEMBER_HIDDEN") @JvmField val context: Context,
    val busy: db2<Any?>,
    val pinInput: db2<Any?>,
    val errorMessage: db2<Any?>,
    val scope: ci0,
    val onUnlocked: b71,
    val haptics: da1,
    val shake: md,
    val screenStep: ln2,
    val lockoutUntil: mn2,
    completion: ug0?
) : lt3(2, completion), b71 {
    /**
     * Set just before the vault request is sent, so a resumed t treats its argument as the
     * UnlockResult instead of sending the request again.
     */
    var started: Boolean = false

    override fun f(o: Any?, o1: Any?): Any? {
        val receiver = o as ci0
        return (q(o1 as ug0, receiver) as PinVerifyContinuation).t(g74.a)
    }

    override fun q(completion: ug0, value: Any?): ug0 {
        return PinVerifyContinuation(
            unlockAfterVerify, pin, vault, context, busy, pinInput, errorMessage,
            scope, onUnlocked, haptics, shake, screenStep, lockoutUntil, completion
        )
    }

    override fun t(o: Any?): Any? {
        val suspended = di0.COROUTINE_SUSPENDED
        val result: Any?
        if (started) {
            pq1.E(o)
            result = o
        } else {
            pq1.E(o)
            val vaultRequest = VaultRequest(vault, pin, null, 2)
            started = true
            result = bg4.b0(zp0.a, vaultRequest, this)
            if (result === suspended) {
                return suspended
            }
        }

        val unlockResult = result as UnlockResult
        // busy is cleared for both outcomes; the unlock branch sets it back to true so it stays on
        // while UnlockTask runs.
        busy.setValue(false)
        if (unlockResult == UnlockResult.Ok) {
            pinInput.setValue("")
            errorMessage.setValue(null)
            if (unlockAfterVerify) {
                busy.setValue(true)
                bg4.N(
                    scope, null, null,
                    UnlockTask(onUnlocked, pin, context, busy, haptics, scope, errorMessage, pinInput, shake, null),
                    3
                )
            } else {
                screenStep.i(1)
            }
        } else {
            // The lockout time is stored before the message is shown, so the screen can block
            // input until it passes.
            lockoutUntil.i(vault.lockoutTime())
            val string = context.getString(com.raldevex.arrctrl.R.string.lock_wrong_pin)
            LockDialogs.showWrongPin(haptics, scope, errorMessage, pinInput, shake, string)
        }
        return g74.a
    }
}
