/*
 * What RetryFetchCoroutine reads to load the activity across servers (not the app's server list,
 * com.raldevex.arrctrl.data.server.ServerRepository): the container whose client it asks for each
 * server (forServer: the history and queue client, ArrNotifyClient) and the history pages loaded so
 * far of each server id.
 */
package unnamed

class ServerRepository(@JvmField val clients: AppContainer) {
    @JvmField
    val pageCounts: MutableMap<String, Int> = HashMap()
}

fun AppContainer.forServer(server: ServerConfig): ArrNotifyClient = arrClient(server)
