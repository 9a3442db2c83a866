/*
 * Names RequestSuspendLambda and ServiceTeardownLambda (first-commit copies of Compose foundation code)
 * use: the node that owns an interaction source (DispatchHost), the interaction an event ends
 * (TargetState), the event sent (ExecutionEvent, an Interaction with its code and target) and its emit
 * into the real source; the combined-click node whose long press runs (PressGestureNode).
 */
package unnamed

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job

interface DispatchHost {
    val dispatcher: MutableInteractionSource
}

typealias TargetState = Interaction

class ExecutionEvent(@JvmField val code: Int) : Interaction {
    @JvmField
    var target: TargetState? = null
}

object EventDispatcher {
    @JvmStatic
    fun dispatch(source: MutableInteractionSource, event: Interaction, continuation: Continuation<Any?>): Any? {
        val emit: suspend () -> Any? = { source.emit(event) }
        return emit.startCoroutineUninterceptedOrReturn(continuation)
    }
}

/** The combined-click node a ServiceTeardownLambda runs a long press for: its action, feedback switch and two pending presses. */
abstract class PressGestureNode : Modifier.Node(), CompositionLocalConsumerModifierNode {
    var longPressAction: (() -> Unit)? = null
    var hapticsEnabled = false
    var firstHandled = false
    var firstJob: Job? = null
    var firstPress: Interaction? = null
    var secondHandled = false
    var secondJob: Job? = null
    var secondPress: Interaction? = null
}
