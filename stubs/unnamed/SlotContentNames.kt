/*
 * Names the first commit's material3 slot content (ContentSuspendLambda) uses: the minimum width of its
 * kind 1 box, which no file gives (so it is unspecified, no minimum), and material3's ProvideTextStyle
 * around a content slot.
 */
package unnamed

import androidx.compose.material3.ProvideTextStyle
import androidx.compose.ui.unit.Dp

object Dimensions {
    @JvmField
    val MIN_WIDTH: Float = Dp.Unspecified.value

    /** The horizontal padding of a screen's rows and buttons. */
    @JvmField
    val HORIZONTAL_PADDING: Float = 16f
}

object TextStyleProvider {
    /** Runs content with style as the current text style. */
    @JvmStatic
    fun provide(style: Any?, content: Any, composer: Any?, changed: Int) = composeWith(composer) {
        ProvideTextStyle(realTextStyle(style) ?: androidx.compose.ui.text.TextStyle.Default) { callSlot(content) }
    }
}
