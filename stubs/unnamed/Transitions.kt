/*
 * Compose's transition calls from the checkbox code: updateTransition and a float animation of
 * it, whose value is the initial value in the transition's current state and the target value in
 * its target state. They are composables called with the code's composer.
 */
package unnamed

import androidx.compose.animation.core.Transition as RealTransition
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.updateTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State as RealState

object Transitions {
    @JvmStatic
    fun update(targetState: Any?, label: String?, composer: Any?): RealTransition<Any?> {
        val call: @Composable () -> RealTransition<Any?> = { updateTransition(targetState, label) }
        @Suppress("UNCHECKED_CAST")
        return (call as (Composer, Int) -> RealTransition<Any?>).invoke(composer as Composer, 1)
    }

    @JvmStatic
    fun animateFloat(transition: RealTransition<Any?>, initial: Float, target: Float, spec: FiniteSpec, composer: Any?): RealState<Float> {
        val initialState = transition.currentState
        val call: @Composable () -> RealState<Float> = {
            @Suppress("UNCHECKED_CAST")
            transition.animateFloat({ spec.real as androidx.compose.animation.core.FiniteAnimationSpec<Float> }) { state ->
                if (state == initialState && state != transition.targetState) initial else target
            }
        }
        @Suppress("UNCHECKED_CAST")
        return (call as (Composer, Int) -> RealState<Float>).invoke(composer as Composer, 1)
    }
}
