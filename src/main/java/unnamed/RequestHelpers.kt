/*
 * Keeps shared clock, scheduler and session-factory instances, along with two helpers. The first
 * fills a SessionElement from its five settings. The second runs a ClassifyTextContinuation on a
 * FlowState and turns what it stored into a result.
 */
package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.Orientation
import java.lang.invoke.VarHandle

object RequestHelpers {
    val clock = DefaultClock()

    val scheduler = Scheduler(1.toByte())

    val sessionFactory = SessionFactory()
    fun createSession(
        style: ScrollTarget,
        brush: Orientation,
        active: Boolean,
        visible: Boolean,
        padding: SuspendConsumer
    ): i62 {
        val session = PainterElement()
        session.style = style
        session.brush = brush
        session.active = active
        session.visible = visible
        session.padding = padding
        // Orders the five field writes ahead of later stores, so whoever receives the session sees
        // them all set.
        VarHandle.storeStoreFence()
        return ModifierAdapter.of(session)
    }

    @JvmStatic
    suspend fun awaitResult(state: FlowState, delta: Long): LongValue {
        val resultRef = FlowCollectorRef()
        val priority = MutatePriority.Default
        val block = ClassifyTextContinuation(state, delta, resultRef, null)
        // The continuation gets resultRef. Its value is read only after execute returns and is
        // then converted by state.toResult.
        state.execute(priority, block)
        return LongValue.of(state.toResult(resultRef.value))
    }
}
