/*
 * Ties a view and a state holder to a parent coroutine scope and starts sessions through a shared
 * reference, so each new start replaces the session held there.
 */
package unnamed

import android.view.View
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

internal class ViewBoundScope(
    val view: View,
    val stateHolder: ScopeRef,
    @JvmField val parentScope: CoroutineScope,
    val pendingRef: AtomicReference<Any?>,
) : CoroutineScope {

    /**
     * Shares the parent's context, so coroutines launched here are children of the parent's job
     * and end with it.
     */
    override val coroutineContext: CoroutineContext
        get() = parentScope.coroutineContext

    /** Runs a session for [request] in a child scope, replacing the one held in [pendingRef]; never returns normally. */
    internal suspend fun startOnce(request: StartBlock): Nothing {
        val pending = pendingRef
        val createSession = { request.createSession(this) }
        val runSession: suspend () -> Unit = { stateHolder.attach(this) }
        coroutineScope<Nothing> {
            pending.replaceAndRun(createSession, runSession)
        }
    }
}
