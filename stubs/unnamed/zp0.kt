/*
 * kotlinx's Dispatchers under the name the PIN check (PinVerifyContinuation) takes its dispatcher from: a is
 * Dispatchers.Default, where the tree's other PIN check (ArrCtrlActionCoroutine) runs LockVault.verify too.
 */
package unnamed

object zp0 {
    @JvmField
    val a: kotlinx.coroutines.CoroutineDispatcher = kotlinx.coroutines.Dispatchers.Default
}
