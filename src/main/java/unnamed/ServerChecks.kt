/*
 * Runs a server check for the server form: the probe that fits the server's kind (ServerProbe) on the
 * IO dispatcher, any failure it throws classified the same way (ServerProbe.classifyError). The server's
 * client comes from the app's ClientFactory rules (API key header, qBittorrent session).
 */
package unnamed

import kotlinx.coroutines.Dispatchers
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

    /** The probe outcome for a server, reached off the main thread with the client the factory gives it. */
    @JvmStatic
    suspend fun test(factory: ClientFactory, config: ServerConfig): ErrorInfo =
        withContext(Dispatchers.IO) { probe(factory.clientFor(config), config) }
}
