/*
 * Saves a server from the server form: checks it like ServerChecks.check, with the app container's
 * client factory, and when the check passes stores it in the app's server list (ServerRepository,
 * replacing the server of the same id) before onResult gets the outcome on the main thread.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object ServerSaves {
    @JvmStatic
    fun save(scope: Any?, container: ActionCallback, config: ServerConfig, onResult: (ErrorInfo) -> Unit) {
        val runIn = scope as? CoroutineScope ?: MainScope()
        runIn.launch(Dispatchers.Main) {
            val outcome = withContext(Dispatchers.IO) { ServerChecks.probe(container.httpFactory.clientFor(config), config) }
            if (outcome is ProbeSuccess) {
                container.serverRepository.saveServer(config)
            }
            onResult(outcome)
        }
    }
}
