/*
 * What the Prowlarr, autobrr and Cleanuparr screens share: the screen of a service kind (its top bar
 * with the first server of the kind, and that server's panels once one is saved), the tab row over the
 * panels, and the row that tells a load failed, with Retry.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ListItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.raldevex.arrctrl.R

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ServiceScreen(type: ServerType, name: Int, panels: @Composable (server: ServerConfig, graph: AppGraph, modifier: Modifier) -> Unit) {
    val graph = LocalContext.current.appContainer
    val servers by graph.serverStore.servers.collectAsState()
    val server = servers.firstOrNull { it.type == type }
    Scaffold(topBar = { TopAppBar(title = { Text(server?.name ?: stringResource(name)) }) }) { padding ->
        if (server != null) {
            panels(server, graph, Modifier.padding(padding))
        } else {
            Box(Modifier.padding(padding)) { ServerNotFound() }
        }
    }
}

/** The tabs of a service's panels; a tap selects one. */
@Composable
fun PanelTabs(tab: MutableIntState, titles: List<Int>) {
    ScrollableTabRow(selectedTabIndex = tab.intValue) {
        titles.forEachIndexed { index, title ->
            Tab(selected = tab.intValue == index, onClick = { tab.intValue = index }, text = { Text(stringResource(title)) })
        }
    }
}

/** "Could not load" with what went wrong, and Retry. */
@Composable
fun LoadFailedRow(failure: String, onRetry: () -> Unit) {
    ListItem(
        headlineContent = { Text(stringResource(R.string.load_failed)) },
        supportingContent = { Text(failure) },
        trailingContent = { TextButton(onClick = onRetry) { Text(stringResource(R.string.retry)) } },
    )
}
