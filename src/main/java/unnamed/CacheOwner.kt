/*
 * A view model that keeps one server's data and fetches it again when that is stale, as
 * CacheLookupCoroutine reads it: the current server, whether its data is loaded, the load's error, the
 * id of the server the data came from, and a check that the data still matches that server's settings.
 */
package unnamed

import androidx.compose.runtime.State

interface CacheOwner {
    fun currentEntry(): ServerConfig?
    val enabled: State<Boolean>
    val error: State<Any?>
    val key: String?
    val cache: Cache
    suspend fun fetch()

    /** The kept data's check against a server: whether it was loaded from that server as it is now. */
    fun interface Cache {
        fun matches(id: String, server: ServerConfig): Boolean
    }
}
