/*
 * The torrent detail sheet: a material3 bottom sheet with the torrent's name, state and the details
 * its server reported, the torrent menu's Resume (a stopped torrent) or Pause and Force recheck, each
 * run as the first commit's RecheckTorrentsContinuation on the torrent's actions (TorrentState2), and Force
 * start (Stop force start when on) as TorrentForceStartJob.forceStart, which then close the sheet, its speed limits (KiB/s, empty for none) saved through the first commit's
 * TorrentLimitCoroutine, and an actions button; dismissing it runs onDismiss.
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
                Column(Modifier.padding(horizontal = 24.dp, vertical = 8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text(torrent.name ?: "", style = MaterialTheme.typography.titleMedium)
                    Text(torrent.state ?: "", style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
                    details?.forEach { Text(it.toString(), style = MaterialTheme.typography.bodySmall) }
                    val context = LocalContext.current
                    val scope = rememberCoroutineScope()
                    val actions = remember(torrent) { TorrentState2(torrent, context, scope) { onDismiss.invoke() } }
                    val stopped = torrent.getState() == TorrentState.STOPPED
                    TextButton({ actions.enqueue(RecheckTorrentsContinuation(actions, null, if (stopped) 1 else 2)) }) {
                        Text(stringResource(if (stopped) R.string.torrent_resume else R.string.torrent_pause))
                    }
                    TextButton({ actions.enqueue(RecheckTorrentsContinuation(actions, null, 0)) }) { Text(stringResource(R.string.torrent_recheck)) }
                    TextButton({ actions.launchAction { TorrentForceStartJob(!torrent.forceStart).forceStart(it, actions) } }) {
                        Text(stringResource(if (torrent.forceStart) R.string.torrent_force_start_off else R.string.torrent_force_start))
                    }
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
                    if (onActions != null) {
                        TextButton(onClick = { onActions.invoke() }) { Text(stringResource(R.string.torrent_actions)) }
                    }
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (call as (Composer, Int) -> Unit).invoke(composer as Composer, 1)
    }
}
