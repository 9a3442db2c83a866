/*
 * Stands in for foundation's Spacer under the name the decompiled composables call it by (i), and for
 * Material's Search icon (r, the subtitle search's no-results icon), and for the standard library's
 * coerceIn of a float (m).
 */
package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Modifier
import androidx.compose.material.icons.outlined.Search

object jq1 {
    @JvmStatic
    fun r(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.Icons.Outlined.Search

    /** The standard library's coerceIn of a float. */
    @JvmStatic
    fun m(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

    @JvmStatic
    fun i(composer: Any?, modifier: Modifier) {
        composeWith(composer) { Spacer(modifier) }
    }
}
