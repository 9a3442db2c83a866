/*
 * Stands in for material3's Icon of an ImageVector under the name the decompiled composables call it by
 * (a). The last int is the real Icon's default mask (bit 2 modifier, bit 3 tint); the tint comes packed as
 * a Long.
 */
package unnamed

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.ui.Modifier

object le1 {
    @JvmStatic
    fun a(icon: Any?, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Any?, changed: Int, defaults: Int) {
        composeWith(composer) {
            Icon(
                imageVector = imageVectorOf(icon),
                contentDescription = contentDescription,
                modifier = if (defaults and 4 != 0 || modifier == null) Modifier else modifier,
                tint = if (defaults and 8 != 0) LocalContentColor.current else packedColor(tint),
            )
        }
    }
}
