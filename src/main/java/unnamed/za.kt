/*
 * The import screen's Import click (merged lambda za, kind 6): stores each server of the import (N, the
 * chosen entries) through the app container's ServerRepository (O), in the screen's scope (M), then
 * leaves the screen through its navigator (P) when it is a NavController.
 */
package unnamed

import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class za(@JvmField val kind: Byte) : () -> Any? {
    @JvmField var M: Any? = null
    @JvmField var N: Any? = null
    @JvmField var O: Any? = null
    @JvmField var P: Any? = null
    @JvmField var Q: Any? = null

    override fun invoke(): Any? {
        check(kind.toInt() == 6) { "za kind $kind" }
        val container = O as ActionCallback
        val servers = (N as List<*>).map { if (it is ServerEntry) it.config else it as ServerConfig }
        val navigator = P
        (M as? CoroutineScope ?: MainScope()).launch {
            for (server in servers) {
                container.serverRepository.saveServer(server)
            }
            (navigator as? NavController)?.popBackStack()
        }
        return Unit
    }
}
