/*
 * What SuspendLoadTask's kinds launch and read, written from its calls: the torrent's share limits (LoadTask,
 * run by the default kind, which TorrentSheets' share limits build, then SelectionColors kind 2's two callbacks), and
 * the types of the other kinds' captures. The bodies of kind 0's save (SaveTask), kind 1's submit
 * (ModifierMaterializer.submitSelection) and kind 3's import (ProfileImportTask) are in no file of the tree.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/** Sets the torrent's share limits: the ratio, the seeding and the inactive seeding minutes. */
class LoadTask(
    private val context: Context,
    private val torrent: Torrent,
    private val ratio: Double,
    private val seedingTime: Int,
    private val inactiveTime: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        AppServices.from(context).torrentClient(torrent.server.id).setShareLimits(torrent.hash, ratio, seedingTime, inactiveTime)
}

/** Runs first, then second (kind 2: the two callbacks after the share limits are set). */
class SelectionColors(@JvmField val kind: Byte) : SuspendBlock {
    @JvmField var first: SuspendBlock? = null
    @JvmField var second: SuspendBlock? = null

    override fun invoke(): Any? {
        first?.invoke()
        second?.invoke()
        return kotlin.Unit
    }
}

/** Kind 0's save, with its ten captures: its body is not in the tree. */
class SaveTask(vararg captures: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? = throw UnsupportedOperationException("SaveTask: body not in the decompiled tree")
}

/** Kind 3's import of the chosen profiles, with its nine captures: its body is not in the tree. */
class ProfileImportTask(vararg captures: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        throw UnsupportedOperationException("ProfileImportTask: body not in the decompiled tree")
}

/** A group of kind 1's list: its items (any makes kind 1 ask for a confirmation first). */
class SelectionGroup(@JvmField val items: List<*>)

/** The message kind 0's save shows. */
interface MessageHost

/** The release search kind 1 submits. */
interface ReleaseQuery

/** The profiles kind 3 imports. */
interface ProfileSelection

/** A document picker's launcher (androidx's ActivityResultLauncher of the types to open): the file kind 3 imports from, the backup to restore. */
class ResultLauncher(@JvmField val real: androidx.activity.result.ActivityResultLauncher<Array<String>>)
