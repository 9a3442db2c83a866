/*
 * Stands in, under an obfuscated name, for the icon the decompiled screens show when a search found nothing
 * (p: material's outlined Search; the app's own path data is not in the decompiled tree).
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Search

object wo1 {
    @JvmStatic
    fun p(): jg1 = jg1(Icons.Outlined.Search)
}
