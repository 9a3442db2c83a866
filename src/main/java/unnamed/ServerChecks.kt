/*
 * Runs a server check for the server form: the probe that fits the server's kind (ServerProbe) on the
 * IO dispatcher, any failure it throws classified the same way (ServerProbe.classifyError), and the
 * outcome handed back on the main thread. The server's client comes from the app's ClientFactory rules
 * (API key header, qBittorrent session).
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object ServerChecks {
    /** The probe outcome for a server, reached with the given client. */
    @JvmStatic
    fun probe(client: HttpClient, config: ServerConfig): ErrorInfo = try {
        when (config.type) {
            ServerType.QBITTORRENT -> ServerProbe.loginAndCheckVersion(client, config)
            ServerType.BAZARR -> ServerProbe.fetchBazarrVersion(client, config)
            ServerType.AUTOBRR -> ServerProbe.fetchConfigStatus(client, config)
            ServerType.CLEANUPARR -> ServerProbe.fetchStatsStatus(client, config)
            else -> ServerProbe.fetchAppStatus(client, config)
        }
    } catch (error: Throwable) {
        ServerProbe.classifyError(error)
    }

    /** Checks the server in scope (a CoroutineScope; the main scope when it is none) and gives onResult the outcome. */
    @JvmStatic
    fun check(scope: Any?, config: ServerConfig, onResult: (ErrorInfo) -> Unit) {
        val runIn = scope as? CoroutineScope ?: MainScope()
        runIn.launch(Dispatchers.Main) {
            val outcome = withContext(Dispatchers.IO) { probe(ClientFactory().clientFor(config), config) }
            onResult(outcome)
        }
    }
}
