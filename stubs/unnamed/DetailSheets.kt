/*
 * The torrent detail sheet: a material3 bottom sheet with the first commit's torrent menu
 * (TorrentActionsContent kind 4: the name, then Resume or Pause, Force start, Recheck and the items that
 * open the menu's sheets), run in the scope of the sheet's actions (TorrentActions) so that an action
 * outlives the sheet its item closes; below it the torrent's state and the details its server reported,
 * the speed limits sheet the menu opens (KiB/s, empty for none, saved through the first commit's
 * TorrentLimitCoroutine), and an actions button; dismissing it runs onDismiss.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.launch
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.raldevex.arrctrl.R

object DetailSheets {
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    fun torrentSheet(
        torrent: Torrent, details: List<*>?, onDismiss: Lambda0, onActions: Lambda0?, modifier: Any?, composer: Any?, changed: Int, defaults: Int,
    ) {
        val call: @Composable () -> Unit = {
            ModalBottomSheet(onDismissRequest = { onDismiss.invoke() }, modifier = modifier as Modifier? ?: Modifier) {
                val context = LocalContext.current
                val sheetScope = rememberCoroutineScope()
                val scope = (onActions as? TorrentActions)?.scope ?: sheetScope
                val dialog = remember(torrent.hash) { MutableStateAdapter.of<Any?>(null) }
                val close = remember(onDismiss) { SheetClose(onDismiss) }
                TorrentActionsContent(4).also {
                    it.captured0 = dialog; it.captured1 = context; it.captured2 = scope.asCi0(); it.captured3 = torrent
                    it.captured4 = close; it.captured5 = close
                }.invoke(this, ComposerAdapter.of(currentComposer), 0)
                Column(Modifier.padding(horizontal = 24.dp, vertical = 8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text(torrent.state ?: "", style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
                    details?.forEach { Text(it.toString(), style = MaterialTheme.typography.bodySmall) }
                    if (dialog.value == SeasonEntrySheets.SPEED_LIMITS) SpeedLimits(torrent, context, sheetScope, onDismiss)
                    if (onActions != null) {
                        TextButton(onClick = { onActions.invoke() }) { Text(stringResource(R.string.torrent_actions)) }
                    }
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (call as (Composer, Int) -> Unit).invoke(composer as Composer, 1)
    }

    /** The torrent's speed limits (KiB/s, empty for none), saved through TorrentLimitCoroutine; the sheet closes after. */
    @Composable
    private fun SpeedLimits(torrent: Torrent, context: android.content.Context, scope: kotlinx.coroutines.CoroutineScope, onDismiss: Lambda0) {
        val limits = remember(torrent.hash) { listOf(torrent.dlLimit, torrent.upLimit).map { mutableStateOf(if (it > 0) (it / 1024).toString() else "") } }
        Text(stringResource(R.string.torrent_speed_limits), style = MaterialTheme.typography.titleSmall)
        listOf(R.string.detail_limit_down, R.string.detail_limit_up).forEachIndexed { i, label ->
            OutlinedTextField(limits[i].value, { limits[i].value = it }, label = { Text(stringResource(label)) }, singleLine = true)
        }
        TextButton({
            val (down, up) = limits.map { 1024 * (it.value.trim().toLongOrNull() ?: 0L) }
            scope.launch {
                try {
                    suspendCoroutineUninterceptedOrReturn<Any?> { TorrentLimitCoroutine(context, torrent, down, up, null).invoke(it) }
                    onDismiss.invoke()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    ErrorReporter.showError(context, e, context, 1)
                }
            }
        }) { Text(stringResource(R.string.prof_save)) }
    }

    /** Closes the sheet: what the menu's items run after their action (an ActionFunction and, for force start, a SuspendBlock). */
    private class SheetClose(private val onDismiss: Lambda0) : SuspendBlock, ActionFunction {
        override fun invoke(): Any? = onDismiss.invoke()

        override fun run(): Any? = invoke()
    }
}
