/*
 * What SettingsContent's kinds call beside the tree's widgets: the click handlers of its buttons
 * (ContentLambda3), the language rows of kind 2's list (ListItemsContent kind 29), the labels of kind 2's
 * chips and search field (IconSet), of kind 9's button for a refused certificate (StatusLambdas) and of the
 * rename buttons of kinds 3 and 8 (ZeroLambdas, IconLambdas).
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ListItem
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import com.raldevex.arrctrl.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The button handlers SettingsContent remembers, selected by kind, with the captures each kind fills. Kinds
 * 2 and 9 are the rename dialogs' confirm (SettingsContent kinds 3 and 8): they rename the previewed files of
 * the movie or series (MediaActionCoroutine tag 3 or 5), which then tells the screen. Kind 7 is the confirm
 * of a rejected release (SettingsContent kind 6): it closes the dialog and grabs the release as a tap on one
 * that isn't rejected does (PageLoadingCoroutine case 11). No first-commit file holds the other kinds' bodies,
 * and nothing in the build creates the SettingsContent kinds that build them.
 */
class ContentLambda3(@JvmField val kind: Byte) : SuspendBlock {
    @JvmField var scope: Any? = null
    @JvmField var context: Any? = null
    @JvmField var stateA: Any? = null
    @JvmField var stateB: Any? = null
    @JvmField var stateC: Any? = null
    @JvmField var stateD: Any? = null
    @JvmField var stateE: Any? = null

    override fun invoke(): Any? {
        if (kind.toInt() == 7) {
            (stateA as StateHolder<Any?>).value = null
            (scope as CoroutineScope).launch(block = PageLoadingCoroutine(stateD, stateC, context, stateE, stateB, 11.toByte()) as suspend CoroutineScope.() -> Unit)
            return kotlin.Unit
        }
        val tag: Byte = when (kind.toInt()) {
            2 -> 3
            9 -> 5
            else -> throw IllegalStateException("ContentLambda3 kind $kind: no first-commit file holds its body")
        }
        TorrentUiUtils.launch(scope as CoroutineScope2, null, null, MediaActionCoroutine(stateA, stateB, stateC, context, stateE, stateD, null, tag), 3)
        return kotlin.Unit
    }
}

/** Kind 29: one row per language in items, its radio button on when it is the one selection holds; a tap picks it. */
class ListItemsContent(@JvmField val kind: Byte) : SuspendFunction {
    @JvmField var items: List<*>? = null
    @JvmField var selection: Any? = null

    override fun invoke(receiver: Any?): Any? {
        check(kind.toInt() == 29) { "ListItemsContent kind $kind" }
        val choice = stateOf<Any?>(selection)
        (receiver as LazyListScope).items(items!!) { language ->
            ListItem(
                headlineContent = { Text((language as SubtitleItem).languageName) },
                leadingContent = { RadioButton(choice.value == language, null) },
                modifier = Modifier.clickable { choice.value = language },
            )
        }
        return kotlin.Unit
    }
}

object IconSet {
    @JvmField val preferredChipLabel: ComposableContent = textContent(-1224540062, R.string.subs_profile_languages)
    @JvmField val allChipLabel: ComposableContent = textContent(-1224540063, R.string.subs_all_languages)
    @JvmField val searchFieldLabel: ComposableContent = textContent(-1224023261, R.string.subs_find_language)
}

object StatusLambdas {
    @JvmField val probeButtonContent: Any = textContent(R.string.cert_show)
}

object ZeroLambdas {
    @JvmField val rangeButtonContent: Any = textContent(R.string.movie_rename)
}

object IconLambdas {
    @JvmField val filterButtonContent: Any = textContent(R.string.movie_rename)
}
