/*
 * Runs one of two refresh paths on a CacheOwner, chosen by kind. Kind 0 fetches only when the
 * owner's cached state is stale for the current server. Any other kind always fetches. Both paths
 * swallow failures through runCatching. Built with a continuation, it is a block launched on a scope.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class CacheLookupCoroutine(
    private val kind: Byte,
    private val `receiver`: CacheOwner,
) : suspend (CoroutineScope) -> Unit {
    constructor(receiver: CacheOwner, completion: Continuation<*>?, kind: Byte) : this(kind, receiver)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        if (this.kind.toInt() == 0) {
            runCatching {
                val server: ServerConfig? = this.`receiver`.currentEntry()
                if (server != null) {
                    val id: String = server.id
                    // Fetch only when the cached state does not already match the current server.
                    val cached: Boolean = this.`receiver`.enabled.value
                            && this.`receiver`.error.value == null
                            && this.`receiver`.key == id
                            && this.`receiver`.cache.matches(id, server)
                    if (!cached) {
                        this.`receiver`.fetch()
                    }
                }
            }
            // This return stops kind 0 from falling through to the unconditional fetch below, even
            // when nothing was fetched.
            return
        }
        runCatching { this.`receiver`.fetch() }
    }
}
