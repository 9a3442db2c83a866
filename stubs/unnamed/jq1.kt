/*
 * Stands in for foundation's Spacer under the name the decompiled composables call it by (i).
 */
package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Modifier

object jq1 {
    @JvmStatic
    fun i(composer: Any?, modifier: Modifier) {
        composeWith(composer) { Spacer(modifier) }
    }
}
