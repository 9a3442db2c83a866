/*
 * The More tab (MoreRoute): one row per server kind, in the order below, naming the kind with its
 * set-up state: "Not set up" when no server of that kind is stored, otherwise how many are. A tap
 * goes through NavigateAction's default branch: with no server of the kind it opens the server
 * form (ServerEditRoute) for that kind, otherwise the kind's own screen.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.raldevex.arrctrl.R
import com.raldevex.arrctrl.ui.nav.ActivityRoute
import com.raldevex.arrctrl.ui.nav.AutobrrRoute
import com.raldevex.arrctrl.ui.nav.BazarrRoute
import com.raldevex.arrctrl.ui.nav.CleanuparrRoute
import com.raldevex.arrctrl.ui.nav.MoviesRoute
import com.raldevex.arrctrl.ui.nav.MusicRoute
import com.raldevex.arrctrl.ui.nav.ProwlarrRoute
import com.raldevex.arrctrl.ui.nav.SeriesRoute

/** Each listed server kind with the route of its screen. */
private val services: List<Pair<ServerType, Any>> = listOf(
    ServerType.RADARR to MoviesRoute.INSTANCE,
    ServerType.SONARR to SeriesRoute.INSTANCE,
    ServerType.LIDARR to MusicRoute.INSTANCE,
    ServerType.QBITTORRENT to ActivityRoute.INSTANCE,
    ServerType.PROWLARR to ProwlarrRoute.INSTANCE,
    ServerType.BAZARR to BazarrRoute.INSTANCE,
    ServerType.AUTOBRR to AutobrrRoute.INSTANCE,
    ServerType.CLEANUPARR to CleanuparrRoute.INSTANCE,
)

@Composable
fun MoreScreen() {
    val context = LocalContext.current
    val graph = remember { AppGraph.from(context) }
    val servers by graph.serverStore.servers.collectAsState()
    val navigator = NavLocals.LOCAL_NAVIGATOR.current
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        for ((type, route) in services) {
            val count = servers.count { it.type == type }
            val onClick = remember(count, navigator, type, route) {
                NavigateAction(1.toByte()).apply {
                    tabIndex = count
                    this.navigator = navigator
                    routeSource = type
                    extra = route
                }
            }
            ListItem(
                headlineContent = { Text(stringResource(type.titleRes)) },
                supportingContent = {
                    Text(if (count == 0) stringResource(R.string.not_set_up) else stringResource(R.string.more_status_count, count))
                },
                modifier = Modifier.clickable { onClick.invoke() },
            )
            HorizontalDivider()
        }
    }
}
