/*
 * Compose's combinedClickable modifier (a click and a long click).
 */
package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.ui.Modifier

object Clickables {
    /**
     * Only the click and long click are passed on; Compose's other combinedClickable arguments
     * keep their defaults.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @JvmStatic
    fun combinedClickable(modifier: Modifier, onLongClick: Lambda0?, onClick: Lambda0): ModifierAdapter =
        ModifierAdapter.of(modifier.combinedClickable(onLongClick = onLongClick?.let { { it.invoke() } }) { onClick.invoke() })
}
