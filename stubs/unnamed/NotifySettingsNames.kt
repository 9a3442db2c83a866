/*
 * Library pieces under the names the notification settings body (NotificationSettingsContent) calls them by:
 * the column's inset padding and bottom padding (SpacingFactory.fill, height), its sections' content lambdas
 * (SpacingFactory.rememberLambda: a real remembered composable lambda, marked as a ColumnSlot because each
 * section hands it the section's ColumnScope, see NotifyCard.section) and the layout node's constructor
 * (ComposerRef).
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier

object SpacingFactory {
    @JvmStatic
    fun fill(modifier: Modifier, insets: PaddingValues): ModifierAdapter = ModifierAdapter.of(modifier.padding(insets))

    @JvmStatic
    fun height(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): ModifierAdapter =
        ModifierFactory.paddingEachDefaults(modifier, start, top, end, bottom, defaults)

    @JvmStatic
    fun rememberLambda(key: Int, block: Any, composer: Any): ColumnSlot =
        ColumnSlot(ComposableLambdas.rememberComposableLambda(key, block, composer))
}

/** A section's content, called with the section's ColumnScope. */
class ColumnSlot(@JvmField val lambda: androidx.compose.runtime.internal.ComposableLambda)

object ComposerRef {
    @JvmField
    val nodeConstructor: NodeFactory = NodeFactories.layoutNode
}
