/*
 * Stands in for foundation's aspectRatio modifier under the name the decompiled composables call it by (n).
 */
package unnamed

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.ui.Modifier

object bg4 {
    @JvmStatic
    fun n(modifier: Modifier, ratio: Float): ModifierAdapter = ModifierAdapter.of(modifier.aspectRatio(ratio))
}
