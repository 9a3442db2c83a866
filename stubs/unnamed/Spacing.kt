/*
 * Stands in, under another name the decompiled layouts read, for Compose foundation's Arrangement (Top,
 * Start, spacedBy; see Arrangements). This holds only those members; the class's other member the code
 * reads (horizontal) is one of the app's dimensions. Made with an action and its defaults mask, it is the
 * KeyboardActions a text field takes (the artist search's onSearch, mask 47: every other action left out).
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.text.KeyboardActions

class Spacing(onSearch: Function1<Any?, Any?>, @Suppress("UNUSED_PARAMETER") defaults: Int) {
    @JvmField
    val actions = KeyboardActions(onSearch = { onSearch.invoke(this) })

    companion object {
        @JvmField
        val TOP: Arrangement.Vertical = Arrangement.Top

        @JvmField
        val start: Arrangement.Horizontal = Arrangement.Start

        @JvmField
        val horizontal: Float = Dimens.horizontalPadding

        @JvmStatic
        fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangements.spacedBy(space)
    }
}
