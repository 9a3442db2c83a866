/*
 * The More tab (MoreRoute): ScreenBlockLambda's service rows (kind 5), one per server kind, in the order
 * below, naming the kind with its set-up state: "Not set up" when no server of that kind is stored,
 * otherwise set up, with how many are. A tap
 * goes through NavigateAction's default branch: with no server of the kind it opens the server
 * form (ServerEditRoute) for that kind, otherwise the kind's own screen.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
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
        ScreenBlockLambda(5.toByte()).apply {
            first = services
            second = servers
            third = navigator
        }.invoke(null, ComposerAdapter.of(currentComposer), 0)
    }
}
