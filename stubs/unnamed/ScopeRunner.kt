/*
 * Stands in for kotlinx.coroutines' coroutineScope under the decompiled name ScopeRunner: every
 * member runs its block in a new scope through the real coroutineScope. runScoped takes the block
 * and the caller's continuation as the compiled code passes them.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

object ScopeRunner {
    @JvmStatic
    fun runScoped(block: suspend CoroutineScope.() -> Any?, continuation: Continuation<Any?>): Any? {
        val scoped: suspend () -> Any? = { coroutineScope(block) }
        return scoped.startCoroutineUninterceptedOrReturn(continuation)
    }

    @JvmStatic
    fun run(block: suspend CoroutineScope.() -> Any?, continuation: Continuation<Any?>): Any? = runScoped(block, continuation)

    suspend fun <T> execute(block: suspend CoroutineScope.() -> T): T = coroutineScope(block)

    suspend fun <T> runScope(block: suspend CoroutineScope.() -> T): T = coroutineScope(block)
}
