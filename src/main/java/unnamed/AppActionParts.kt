/*
 * What AppActionHandler's app cases are handed: the controller whose refresh awaitReady waits on unless
 * its status is closed (kind 4), the monitor whose repository it syncs while a server is active (kind 2)
 * with that call's frame, the notification settings (kind 3: the app's settings) and the count a
 * collector of interactions keeps (kind 8).
 */
package unnamed

typealias NotifyPrefs = AppSettings

interface SyncController {
    val status: SyncStatus

    fun refresh(force: Boolean, continuation: Resumable): Any?
}

fun interface SyncStatus {
    fun current(): Any?
}

object ClosedStatus

interface ServerMonitor {
    val config: MonitorConfig
    val repository: MonitorRepository
}

class MonitorConfig(@JvmField val activeServer: ServerConfig?)

interface MonitorRepository {
    fun sync(continuation: Resumable): Any?
}

interface Callback2 {
    fun count(): Int

    fun update(value: Int)
}

/** The frame of AppActionHandler.awaitReady(enabled, continuation): re-enters it with the value it was resumed with. */
class SyncFrame(private val handler: AppActionHandler, completion: Resumable) : ContextJobRoot(completion) {
    @JvmField var result: Any? = null
    @JvmField var label = 0

    override fun resume(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return handler.awaitReady(false, this)
    }
}
