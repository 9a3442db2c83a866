/*
 * The torrent detail sheet: a material3 bottom sheet with the first commit's torrent menu
 * (TorrentActionsContent kind 4: the name, then Resume or Pause, Force start, Recheck and the items that
 * open the menu's sheets), run in the scope of the sheet's actions (TorrentActions) so that an action
 * outlives the sheet its item closes (TorrentActions' own body is in no file, so nothing runs it); below it the
 * torrent's state (its label, as the list's card shows it) and the details its server reported, then the sheet of the item chosen (the menu's dialog holder's value, drawn by TorrentSheets);
 * dismissing it runs onDismiss. The menu with its sheets (MenuWithSheet) is also the torrent screen's menu.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

object DetailSheets {
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    fun torrentSheet(
        torrent: Torrent, details: List<*>?, onDismiss: Lambda0, onActions: Lambda0?, modifier: Any?, composer: Any?, changed: Int, defaults: Int,
    ) {
        val call: @Composable () -> Unit = {
            ModalBottomSheet(onDismissRequest = { onDismiss.invoke() }, modifier = modifier as Modifier? ?: Modifier) {
                MenuWithSheet(torrent, (onActions as? TorrentActions)?.scope, onDismiss, remember(onActions) { ActionFunction { onActions?.invoke() } }) {
                    Text(TorrentUiUtils.stateLabel(torrent, ComposerAdapter.of(currentComposer)), style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
                    details?.forEach { Text(it.toString(), style = MaterialTheme.typography.bodySmall) }
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (call as (Composer, Int) -> Unit).invoke(composer as Composer, 1)
    }

    /**
     * The torrent menu (TorrentActionsContent kind 4), its actions run in scope (else in the sheets' scope), then
     * what the caller shows below it and the sheet of the item chosen; an action or a sheet's button runs onDismiss,
     * an action's success onResult (which must not close a sheet opened since).
     */
    @Composable
    fun ColumnScope.MenuWithSheet(torrent: Torrent, scope: CoroutineScope?, onDismiss: Lambda0, onResult: ActionFunction, below: @Composable () -> Unit) {
        val context = LocalContext.current
        val sheetScope = TorrentSheets.rememberActionScope(context)
        val dialog = remember(torrent.hash) { MutableStateAdapter.of<Any?>(null) }
        val close = remember(onDismiss) { SheetClose(onDismiss) }
        // The menu scrolls in what the chosen sheet leaves, so a large font can't push the sheet out
        Column(Modifier.weight(1f, fill = false)) {
            TorrentActionsContent(4).also {
                it.captured0 = dialog; it.captured1 = context; it.captured2 = (scope ?: sheetScope).asCi0(); it.captured3 = torrent
                it.captured4 = onResult; it.captured5 = close
            }.invoke(this, ComposerAdapter.of(currentComposer), 0)
        }
        Column(Modifier.verticalScroll(rememberScrollState()).padding(horizontal = 24.dp, vertical = 8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            below()
            when (dialog.value) {
                SeasonEntrySheets.SPEED_LIMITS -> TorrentSheets.SpeedLimits(torrent, context, sheetScope, close)
                SeasonEntrySheets.LOCATION -> TorrentSheets.Location(torrent, context, sheetScope, close)
                SeasonEntrySheets.CATEGORY -> TorrentSheets.Category(torrent, context, sheetScope, close)
                SeasonEntrySheets.DELETE -> TorrentSheets.Delete(torrent, context, sheetScope, close)
                SeasonEntrySheets.TAGS -> TorrentSheets.Tags(torrent, context, sheetScope, close)
                SeasonEntrySheets.SHARE_LIMITS -> TorrentSheets.ShareLimits(torrent, context, sheetScope, close)
                SeasonEntrySheets.QUEUE_POSITION -> TorrentSheets.QueuePosition(torrent, context, sheetScope, close)
            }
        }
    }

    /** Closes the sheet: what the menu's items run after their action (an ActionFunction and, for force start, a SuspendBlock). */
    private class SheetClose(private val onDismiss: Lambda0) : SuspendBlock, ActionFunction {
        override fun invoke(): Any? = onDismiss.invoke()

        override fun run(): Any? = invoke()
    }
}
