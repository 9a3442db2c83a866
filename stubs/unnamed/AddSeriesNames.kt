/*
 * Library pieces under the names the add-series screen (SeriesScreens2) calls them by, each handing on to
 * the real API or to a join that already stands for the same piece: a Column's measure policy (ColorCache, also the
 * name a Column's policy is declared under, whose result is a ColumnMeasure: MeasurePolicyAdapter is one), the
 * not-found view's header and empty state
 * (ActionBarInfo, Widgets.EmptyState) with its error icon (AppIcons), the scaffold's content insets
 * (InsetsFactory: none, the app's scaffold already pads for the bars), Material3's modal bottom sheet
 * (SearchKt), rememberSaveable of a state (SavedStates) and the tag picker (ReleaseDatesSection, the movie
 * details screen's TagsDialog).
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A Column's measure policy, as the add-series screen declares it. */
interface ColumnMeasure

interface ColorCache {
    companion object {
        @JvmStatic
        fun columnPolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Any?, changed: Int): ColumnMeasure =
            RowPolicies.column(arrangement, alignment, composer, changed)
    }
}

object ActionBarInfo {
    /** A screen's title line. */
    @JvmStatic
    fun header(title: String, showBack: Boolean, onBack: Any?, composer: Any?, changed: Int, defaults: Int) {
        composeWith(composer) {
            Text(title, Modifier.padding(horizontal = 16.dp, vertical = 12.dp), style = MaterialTheme.typography.titleLarge)
        }
    }

    @JvmStatic
    fun emptyState(icon: Any?, title: String, body: String?, action: Any?, onAction: Any?, modifier: Any?, composer: Any?, changed: Int,
                   defaults: Int) = Widgets.EmptyState(icon, title, body, action, onAction, modifier, composer, changed, defaults)
}

object AppIcons {
    @JvmStatic
    fun errorIcon(): Icon2 = ErrorIcons.error()
}

object InsetsFactory {
    /** WindowInsets of the given size on every side, as the code builds it (the defaults mask fills the rest). */
    @JvmStatic
    fun insets(size: Int, defaults: Int): Insets = Insets.ofPixels(size, size, size, size)
}

object SearchKt {
    /** The first commit's Outlined.SubtitlesOff icon (SubtitleComposablesKt). */
    @JvmStatic
    fun getSubtitlesOffIcon(): Icon2 = outlinedSubtitlesOff

    /** The first commit's Outlined.Label icon (SubtitleComposablesKt), the torrent menu's tags item's. */
    @JvmStatic
    fun tagsIcon(): Icon2 = outlinedLabel

    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    fun bottomSheet(onDismiss: SuspendBlock, content: Any, composer: Any?, changed: Int) {
        composeWith(composer) {
            ModalBottomSheet(onDismissRequest = { onDismiss.invoke() }) {
                callScopedSlot(content, this as ColumnScope)
            }
        }
    }
}

object SavedStates {
    private val stateSaver: Saver<MutableState<Any?>, Any> = listSaver(
        save = { listOf(it.value) },
        restore = { StateFactory.mutableStateOf(it[0]) },
    )

    /** A form's state that outlives a rotation and comes back with its screen's entry, as the add-series screen keeps its texts. */
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun <T> saved(init: () -> T): MutableStateAdapter<T> =
        rememberSaveable(saver = stateSaver) { MutableStateAdapter.of<Any?>(init()) } as MutableStateAdapter<T>

    /** rememberSaveable of the state init makes: its value (null too) is what is saved, and comes back in a new state. */
    @JvmStatic
    fun rememberState(inputs: Array<Any?>, init: SuspendBlock, composer: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val remember: @Composable () -> Any? = { rememberSaveable(*inputs, saver = stateSaver) { init.invoke() as MutableState<Any?> } }
        @Suppress("UNCHECKED_CAST")
        return (remember as (Composer, Int) -> Any?).invoke(composer as Composer, 0)
    }
}

object ReleaseDatesSection {
    /** The tag picker: the tags, the chosen ids, dismiss, and the callback that gets the new set. */
    @JvmStatic
    fun show(tags: List<*>?, selected: Set<*>?, onDismiss: SuspendBlock?, onConfirm: SuspendFunction?, composer: Any?, changed: Int) =
        MovieDetailsKt.TagsDialog(tags, selected, onDismiss, onConfirm, composer as unnamed.Composer, changed)
}
