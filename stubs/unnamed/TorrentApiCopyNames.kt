/*
 * The names TorrentApiCoroutine's two library cases use: variant 0 collects a session's values
 * (SessionState, the reading lambda SessionStateLambda, the collector SessionFlowCollector, run through
 * zs0.M as a real snapshotFlow), variant 3 runs a connection block in its own scope (ConnectLambda,
 * ConnectionTarget, ConnectionEvents, through b12.P as kotlinx's coroutineScope). Each has only what
 * the variants build them with or call on them.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/** A session that variant 0 hands its new value before collecting it. */
interface SessionState {
    fun update(value: Any?)
}

/** Reads the session it is given (kind 3, the only one built). */
class SessionStateLambda(@JvmField val kind: Byte) : () -> Any? {
    @JvmField var session: SessionState? = null

    override fun invoke(): Any? = session
}

/** Hands each collected value, with the session, to the block. */
class SessionFlowCollector(
    private val block: d71,
    private val session: SessionState,
    completion: ug0?,
    @JvmField val kind: Byte,
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        (block as suspend (Any?, Any?, Any?) -> Any?)(session, value, null)
    }
}

/** What variant 3 connects to. */
interface ConnectionTarget

/** What variant 3's typed constructor takes beside the target; it keeps none. */
interface ConnectionEvents

/** Variant 3's block: runs the connection block with the target, in the scope it is given. */
class ConnectLambda(
    @JvmField val client: ConnectionManager,
    @JvmField val target: ConnectionTarget,
    private val block: b71,
    completion: ug0?,
) : suspend (CoroutineScope) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? = (block as suspend (Any?) -> Any?)(target)
}
