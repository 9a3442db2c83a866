/*
 * The import screen's Import click (merged lambda za, kind 6): stores each server of the import (N, the
 * chosen servers) through the app container's ServerRepository (O), in the screen's scope (M), then
 * leaves the screen through its navigator (P). An entry for the address of a saved server of its kind
 * updates that server (it keeps the saved id); an entry without a name gets its kind's name.
 */
package unnamed

import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class za(@JvmField val kind: Byte) : l61 {
    @JvmField var M: Any? = null
    @JvmField var N: Any? = null
    @JvmField var O: Any? = null
    @JvmField var P: Any? = null
    @JvmField var Q: Any? = null

    /** The click as the import screen calls it. */
    override fun a(): Any? = invoke()

    override fun invoke(): Any? {
        check(kind.toInt() == 6) { "za kind $kind" }
        val container = O as ActionCallback
        val servers = (N as List<*>).filterIsInstance<ServerConfig>()
        val navigator = P
        (M as? CoroutineScope ?: MainScope()).launch {
            val saved = container.serverRepository.servers.value
            for (server in servers) {
                val same = saved.firstOrNull { it.type == server.type && it.url.equals(server.url, ignoreCase = true) }
                // Bit 128 keeps the entry's own fingerprint.
                container.serverRepository.saveServer(
                    ServerConfig.copy(server, same?.id ?: server.id, server.name.ifBlank { same?.name ?: server.type.appName }, null, 128),
                )
            }
            when (navigator) {
                is Navigator -> navigator.back()
                is NavController -> navigator.popBackStack()
            }
        }
        return Unit
    }
}
