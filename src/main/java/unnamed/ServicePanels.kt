/*
 * What the Prowlarr, Bazarr, autobrr and Cleanuparr screens share: the screen of a service kind (the chosen server's
 * panels under the service's name), the tab row over the panels, and the row that tells a load failed, with Retry.
 */
package unnamed

import androidx.compose.material3.ListItem
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.raldevex.arrctrl.R

/**
 * The screen of a service kind: the first commit's showServerPicker (AppHelpers.kt), under the service's name, which
 * shows the panels of the chosen server of the kind (chips choose among several), or offers to add one.
 */
@Composable
fun ServiceScreen(type: ServerType, name: Int, panels: @Composable (server: ServerConfig, graph: AppGraph) -> Unit) {
    val graph = LocalContext.current.appContainer
    val content: (Any?, Any?, Any?) -> Any? = { server, composer, _ -> composeWith(composer) { panels(server as ServerConfig, graph) } }
    showServerPicker(stringResource(name), type, w30.k, pa0(-1130541052, true, content), ComposerAdapter.of(currentComposer) as f81, 0)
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
