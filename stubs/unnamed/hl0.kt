/*
 * Stands in, under a name the decompiled screens use, for Compose's RectangleShape (C) and for the window
 * inset padding a tab screen's root column takes (G, the status bar's).
 */
package unnamed

import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object hl0 {
    @JvmField
    val C: Shape = RectangleShape

    @JvmStatic
    fun G(modifier: Modifier): ModifierAdapter = ModifierAdapter.of(modifier.statusBarsPadding())
}
