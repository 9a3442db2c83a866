/*
 * System health (HealthRoute; the You tab's health row and a health notification open it). The first commit
 * holds the disk model (DiskSpace) and the notification checker's use of each server's health
 * (checkTorrentCompletions, which it calls and does not hold: it reads /health and /diskspace of each *arr
 * server in parallel, an unreachable server giving its error), but no screen: this is the thinnest one on
 * those reads. Per *arr server: offline with its error, or its health checks (notices left out, as the
 * notifications leave them) and its disks, a disk under the settings' warning percentage marked low.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.raldevex.arrctrl.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import okhttp3.Request

/** How serious a health check is, as the *arr servers report it. */
enum class HealthKind { OK, NOTICE, WARNING, ERROR }

class HealthEntry(val kind: HealthKind, val source: String?, val message: String)

/** What a server's health check found: the error that stopped it, or its checks and disks. */
class ServerHealth(val server: ServerConfig, val error: Throwable?, val entries: List<HealthEntry>, val disks: List<DiskSpace>)

/** Reads the health checks and disks of each server in parallel; an unreachable server gives its error. */
suspend fun checkTorrentCompletions(container: AppContainer, servers: List<ServerConfig>): List<ServerHealth> = coroutineScope {
    servers.map { server -> async { readHealth(container, server) } }.awaitAll()
}

private suspend fun readHealth(container: AppContainer, server: ServerConfig): ServerHealth {
    return try {
        val client = container.httpFactory.clientFor(server)
        val health = withContext(Dispatchers.IO) { client.executeJson(Request.Builder().url(server.buildUrl("/health")).build()) }
        val entries = (health as? JsonArray).orEmpty().mapNotNull { element ->
            val obj = element as? JsonObject ?: return@mapNotNull null
            val type = obj["type"]?.jsonPrimitive?.contentOrNull?.uppercase()
            val kind = HealthKind.entries.firstOrNull { it.name == type } ?: HealthKind.WARNING
            HealthEntry(kind, obj["source"]?.jsonPrimitive?.contentOrNull, obj["message"]?.jsonPrimitive?.contentOrNull ?: "")
        }
        ServerHealth(server, null, entries, readDisks(container, server))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        ServerHealth(server, e, emptyList(), emptyList())
    }
}

/** An *arr server's disks (/diskspace). */
suspend fun readDisks(container: AppContainer, server: ServerConfig): List<DiskSpace> {
    val client = container.httpFactory.clientFor(server)
    val disks = withContext(Dispatchers.IO) { client.executeJson(Request.Builder().url(server.buildUrl("/diskspace")).build()) }
    return (disks as? JsonArray).orEmpty().mapNotNull { element ->
        val obj = element as? JsonObject ?: return@mapNotNull null
        DiskSpace().apply {
            path = obj["path"]?.jsonPrimitive?.contentOrNull ?: return@mapNotNull null
            label = obj["label"]?.jsonPrimitive?.contentOrNull?.takeIf { it.isNotBlank() }
            free = obj["freeSpace"]?.jsonPrimitive?.longOrNull ?: 0L
            total = obj["totalSpace"]?.jsonPrimitive?.longOrNull ?: 0L
        }
    }
}

@Composable
fun HealthScreen() {
    val context = LocalContext.current
    val container = context.appContainer.container
    val servers by context.appContainer.serverStore.servers.collectAsState()
    val settings by container.settings.second.collectAsState()
    val warnPercent = (settings as AppSettings).diskWarnPercent
    val checked = remember { mutableStateOf<List<ServerHealth>?>(null) }
    LaunchedEffect(servers) {
        checked.value = checkTorrentCompletions(container, servers.filter { it.type in ServerApi.allowedTypes })
    }
    PerServerList(R.string.system_health, checked.value, { it.server }) { serverHealth(it, warnPercent) }
}

/** A tool screen: its top bar, then, once [results] are read, each server's name over its [content]. */
@Composable
internal fun <T> PerServerList(title: Int, results: List<T>?, server: (T) -> ServerConfig, content: @Composable (T) -> Unit) {
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        ScreenParts.topBar(stringResource(title), true, null, ComposerAdapter.of(androidx.compose.runtime.currentComposer), 0, 4)
        if (results == null) {
            CircularProgressIndicator(Modifier.padding(Dimens.screenPadding.dp))
            return@Column
        }
        for (result in results) {
            Column(Modifier.padding(horizontal = Dimens.screenPadding.dp, vertical = 8.dp)) {
                Text(server(result).name, style = MaterialTheme.typography.titleMedium, color = MaterialTheme.colorScheme.primary)
                content(result)
            }
        }
    }
}

@Composable
private fun serverHealth(result: ServerHealth, warnPercent: Int) {
    val error = result.error
    if (error != null) {
        Text(stringResource(R.string.notify_offline_title, result.server.name), color = MaterialTheme.colorScheme.error)
        Text(errorMessage(error), style = MaterialTheme.typography.bodySmall)
        return
    }
    val problems = result.entries.filter { it.kind != HealthKind.NOTICE }
    if (problems.isEmpty()) {
        Text(stringResource(R.string.health_ok), style = MaterialTheme.typography.bodyMedium)
    }
    for (entry in problems) {
        Text(entry.message, color = if (entry.kind == HealthKind.ERROR) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.primary)
    }
    for (disk in result.disks) {
        diskLines(disk, result.server, disk.total > 0 && disk.freeRatio() * 100 < warnPercent)
    }
}

/** A disk's name (marked when low) and its free and total space. */
@Composable
fun diskLines(disk: DiskSpace, server: ServerConfig, low: Boolean) {
    val name = disk.label ?: disk.path
    Text(
        if (low) stringResource(R.string.notify_disk_title, name) else name,
        Modifier.padding(top = 6.dp),
        color = if (low) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurface,
    )
    Text(stringResource(R.string.notify_disk_text, UiSupport.formatSize(disk.free), UiSupport.formatSize(disk.total), server.name), style = MaterialTheme.typography.bodySmall)
}
