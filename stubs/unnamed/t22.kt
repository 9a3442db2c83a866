/*
 * Icon getter under the name the decompiled composables call it by: p is the icon of the movie tab's empty
 * state (material's outlined PlayArrow; the app's own path data is not in the decompiled tree).
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.PlayArrow
import androidx.compose.ui.graphics.vector.ImageVector

object t22 {
    @JvmStatic
    fun p(): ImageVector = Icons.Outlined.PlayArrow
}
