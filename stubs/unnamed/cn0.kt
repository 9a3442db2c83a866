/*
 * Stands in for a kotlinx.coroutines Deferred under its obfuscated decompiled name (what bg4.o, async,
 * gives): y and r are await, called with the waiting continuation as the decompiled state machines do.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Deferred

class cn0(@JvmField val deferred: Deferred<Any?>) {
    fun y(continuation: Continuation<Any?>): Any? = r(continuation)

    fun r(continuation: Continuation<Any?>): Any? {
        val await: suspend () -> Any? = { deferred.await() }
        return await.startCoroutineUninterceptedOrReturn(continuation)
    }
}
