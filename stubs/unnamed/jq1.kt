/*
 * Stands in for foundation's Spacer under the name the decompiled composables call it by (i), and for
 * Material's Search icon (r, the subtitle search's no-results icon).
 */
package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Modifier
import androidx.compose.material.icons.outlined.Search

object jq1 {
    @JvmStatic
    fun r(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.Icons.Outlined.Search

    @JvmStatic
    fun i(composer: Any?, modifier: Modifier) {
        composeWith(composer) { Spacer(modifier) }
    }
}
