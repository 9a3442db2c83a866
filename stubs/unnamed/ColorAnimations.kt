/*
 * Compose's animateColorAsState for the checkbox colours, called with the code's composer; the colour
 * travels packed as a Long (the Color's ULong value). box gives the boxed Color of a packed value.
 */
package unnamed

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.State as RealState

object ColorAnimations {
    @JvmStatic
    fun animate(color: Long, spec: FiniteSpec, label: String?, composer: Any?, changed: Int, mask: Int): StateView {
        val call: @Composable () -> RealState<Color> = {
            @Suppress("UNCHECKED_CAST")
            animateColorAsState(Color(color.toULong()), spec.real as FiniteAnimationSpec<Color>, label ?: "ColorAnimation")
        }
        @Suppress("UNCHECKED_CAST")
        return StateView((call as (Composer, Int) -> RealState<Color>).invoke(composer as Composer, 1))
    }

    @JvmStatic
    fun box(color: Long): Any = Color(color.toULong())
}
