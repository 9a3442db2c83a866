/*
 * Icon getter under the name the decompiled composables call it by: W is the check mark drawn on a
 * selected movie (material's filled CheckCircle).
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.ui.graphics.vector.ImageVector

object oj2 {
    @JvmStatic
    fun W(): ImageVector = Icons.Filled.CheckCircle
}
