/*
 * After a server is removed (refreshServerList): the ids of the servers left, kept in the app's shared
 * preferences, and the stored server list read again.
 */
package unnamed

import android.content.Context

object ServerIdPrefs {
    fun save(context: Context, ids: Set<String>) =
        context.getSharedPreferences("server_ids", Context.MODE_PRIVATE).edit().putStringSet("ids", ids).apply()
}

suspend fun refreshServers(context: Context) {
    val repository = AppGraph.from(context).container.serverRepository
    repository.serversFlow.value = repository.loadServers()
}
