/*
 * A torrent's actions as the torrent menu runs them (RecheckTorrentsContinuation, the force start of
 * SuspendBlockAction case 23): the torrent, the selection they send (its hash), and enqueue, which runs
 * one action, a suspend lambda taking the torrent's qBittorrent client, in the scope; a failure is
 * shown as the server's error, success runs onResult (the caller reloads).
 */
package unnamed

import android.content.Context
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TorrentState2(val torrent: Torrent, private val context: Context, private val scope: CoroutineScope, private val onResult: ActionFunction) {

    class Selection(val hashes: Set<String>)

    val selection = Selection(setOf(torrent.hash))

    fun enqueue(action: SuspendFunction2) = launchAction { api -> suspendCoroutineUninterceptedOrReturn<Any?> { action.invoke(api, it) } }

    /** Runs one action, given the torrent's qBittorrent client, as enqueue does (TorrentForceStartJob.forceStart). */
    fun launchAction(action: suspend (TorrentWebApi) -> Any?) {
        val api = TorrentWebApi().apply {
            httpClient = context.appContainer.client
            settings = torrent.server
        }
        scope.launch {
            try {
                action(api)
                onResult.run()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                ErrorReporter.showError(context, e, context, 1)
            }
        }
    }
}
