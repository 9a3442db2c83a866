/*
 * Names ComposeContent's bodies call for Compose pieces: a string resource read inside its own
 * replaceable group (the inlined stringResource of a branch), and the button labels of the entry
 * button (OK) and of a wanted subtitle card's second and third buttons (manual search, hide).
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import com.raldevex.arrctrl.R

object ComposeShortcuts {
    @JvmStatic
    fun groupString(composer: Any?, key: Int, id: Int, sameComposer: Any?, unused: Boolean): String {
        val groups = composer as Composer
        groups.startReplaceableGroup(key)
        val text = SetUtils.text(id, sameComposer)
        groups.endGroup(false)
        return text
    }
}

object ButtonContents {
    @JvmField
    val confirmContent: Any = textContent(android.R.string.ok)

    @JvmField
    val closeContent: @androidx.compose.runtime.Composable () -> Unit =
        { androidx.compose.material3.Icon(Icons.Filled.Close, androidx.compose.ui.res.stringResource(com.raldevex.arrctrl.R.string.close)) }
}

object PaddingHelpers {
    @JvmField
    val secondaryButtonContent: Any = textContent(R.string.bazarr_search_manual)

    @JvmField
    val tertiaryButtonContent: Any = textContent(R.string.hide)
}
