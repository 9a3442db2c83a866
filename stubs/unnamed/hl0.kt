/*
 * Stands in, under a name the decompiled screens use, for Compose's RectangleShape (C) and for the window
 * inset padding a tab screen's root column takes (G, the status bar's) and that the import screen's
 * scrolling column takes (v, the keyboard's) and the add sheets' column (B, the navigation bar's), and for the icon of autobrr's empty release
 * list (u, material's outlined List; the app's own path data is not in the decompiled tree).
 */
package unnamed

import androidx.compose.foundation.layout.imePadding
import androidx.compose.material.icons.outlined.List
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object hl0 {
    @JvmField
    val C: Shape = RectangleShape

    @JvmStatic
    fun u(): jg1 = jg1(androidx.compose.material.icons.Icons.Outlined.List)

    @JvmStatic
    fun v(modifier: Modifier): ModifierAdapter = ModifierAdapter.of(modifier.imePadding())

    @JvmStatic
    fun B(modifier: Modifier): ModifierAdapter = ModifierAdapter.of(modifier.navigationBarsPadding())

    @JvmStatic
    fun G(modifier: Modifier): ModifierAdapter = ModifierAdapter.of(modifier.statusBarsPadding())
}
