/*
 * The release list of a manual search on a Sonarr server (an episode's or a season's releases): it asks
 * the server for the releases once per key, shows the searching state, the error or the empty state, and
 * then one row per release with its quality, size, indexer and seeders (a rejected release shows its first
 * rejection); tapping a release sends it to the server for download and marks it as sent.
 */
package unnamed

import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.AssistChip
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.raldevex.arrctrl.R
import kotlinx.coroutines.launch

@Composable
fun ReleaseSearch(server: ServerConfig, key: String, load: suspend ApiClient.() -> List<Release>) {
    val context = LocalContext.current
    val client = remember(server) { ApiClient(AppGraph.from(context).httpFactory, server) }
    var releases by remember(key) { mutableStateOf<List<Release>?>(null) }
    var error by remember(key) { mutableStateOf<String?>(null) }
    var sent by remember(key) { mutableStateOf(setOf<String>()) }
    val scope = rememberCoroutineScope()
    LaunchedEffect(server, key) {
        try {
            releases = client.load()
        } catch (e: Exception) {
            error = e.message ?: context.getString(R.string.default_error_message)
        }
    }
    val loaded = releases
    when {
        error != null -> Box(Modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.Center) {
            Text(error!!, color = MaterialTheme.colorScheme.error)
        }
        loaded == null -> Column(
            Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
        ) {
            CircularProgressIndicator()
            Text(stringResource(R.string.release_searching), Modifier.padding(top = 12.dp))
        }
        loaded.isEmpty() -> EmptyState(
            Icons.Outlined.Info,
            stringResource(R.string.release_none),
            stringResource(R.string.release_none_body),
            Modifier,
            null,
            null,
        )
        else -> LazyColumn(Modifier.fillMaxSize()) {
            items(loaded, key = { it.guid }) { release ->
                Column(
                    Modifier.fillMaxWidth().clickable(enabled = release.guid !in sent) {
                        scope.launch {
                            try {
                                client.downloadRelease(release)
                                sent = sent + release.guid
                            } catch (e: Exception) {
                                Toast.makeText(context, e.message ?: e.toString(), Toast.LENGTH_LONG).show()
                            }
                        }
                    }.padding(horizontal = 16.dp, vertical = 10.dp),
                ) {
                    Text(release.title, style = MaterialTheme.typography.bodyMedium)
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        val details = listOfNotNull(
                            release.quality,
                            v5.g(release.size),
                            release.indexer,
                            release.seeders?.let { "↑$it" },
                        ).joinToString(" · ")
                        Text(
                            details,
                            Modifier.weight(1f),
                            style = MaterialTheme.typography.bodySmall,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                        )
                        if (release.guid in sent) {
                            AssistChip(onClick = {}, label = { Text(stringResource(R.string.release_sent_chip)) })
                        }
                    }
                    val rejection = release.rejections?.firstOrNull()
                    if (release.rejected && rejection != null) {
                        Text(rejection.toString(), style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.error)
                    }
                }
                HorizontalDivider()
            }
        }
    }
}
