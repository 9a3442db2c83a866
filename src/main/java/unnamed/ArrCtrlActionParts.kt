/*
 * The types ArrCtrlActionCoroutine's queue and torrent actions take, as it uses them: the torrent
 * detail tab whose data the polling loads (by its order: properties, trackers, peers, files), the
 * queue item's dialog that closes once its options are applied, and the sheet that hides then.
 */
package unnamed

enum class DetailTab { PROPERTIES, TRACKERS, PEERS, FILES }

fun interface LockState2 {
    fun dismiss()
}

interface SheetController {
    suspend fun hide()
}
