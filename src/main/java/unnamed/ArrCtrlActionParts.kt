/*
 * The types ArrCtrlActionCoroutine's queue and torrent actions take, as it uses them: the torrent
 * detail tab whose data the polling loads and TorrentComposeLambda shows (by its order: general,
 * files, trackers, peers), the
 * queue item's dialog that closes once its options are applied, and the sheet that hides then.
 */
package unnamed

enum class DetailsTab { GENERAL, FILES, TRACKERS, PEERS }

fun interface LockState2 {
    fun dismiss()
}

interface SheetController {
    suspend fun hide()
}
