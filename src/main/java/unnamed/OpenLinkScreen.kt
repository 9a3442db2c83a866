/*
 * The screen of an opened movie or series link (OpenLinkRoute, from arrctrl://movie?tmdb=N and
 * arrctrl://series?tvdb=&tmdb=). It runs resolveRoute over the servers of the link's kind (Radarr for
 * movies, Sonarr for series) and shows a spinner meanwhile. resolveRoute opens the item on the first
 * server that has it, or the add screen of the only server; what it leaves on this screen is shown
 * here: that server's error with a retry button, or, with several servers, the servers to add the
 * item to. Without a server of the kind it says so. Coming back to the screen after it opened the
 * item leaves it, so back from the item does not open the item again.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.raldevex.arrctrl.R
import com.raldevex.arrctrl.ui.nav.AddMovieRoute
import com.raldevex.arrctrl.ui.nav.AddSeriesRoute
import com.raldevex.arrctrl.ui.nav.OpenLinkRoute

/** AppNavigator is the name resolveRoute gives the app's Navigator. */
typealias AppNavigator = Navigator

/** A server's failed lookup, as resolveRoute keeps it: the server and the text of its error. */
data class ServerError(val server: ServerConfig, val error: String)

@Composable
fun OpenLinkScreen(route: OpenLinkRoute) {
    val context = LocalContext.current
    val graph = remember { AppGraph.from(context) }
    val navigator = NavLocals.LOCAL_NAVIGATOR.current
    val isMovie = route.kind == "movie"
    val type = if (isMovie) ServerType.RADARR else ServerType.SONARR
    val servers by graph.serverStore.servers.collectAsState()
    val candidates = servers.filter { it.type == type }
    // The add screens look the item up by this term: Radarr and Sonarr take "tmdb:N" and "tvdb:N".
    val query = if (isMovie || route.tvdb <= 0) "tmdb:${route.tmdb}" else "tvdb:${route.tvdb}"
    val errorState = remember { MutableStateAdapter.of<Any?>(null) }
    val listState = remember { MutableStateAdapter.of<Any?>(null) }
    val attempt = remember { mutableIntStateOf(0) }
    // Kept with the back stack entry: true once resolveRoute has navigated away from this screen.
    val opened = rememberSaveable { mutableStateOf(false) }
    LaunchedEffect(route, candidates, attempt.intValue) {
        if (opened.value) {
            navigator.back()
            return@LaunchedEffect
        }
        errorState.value = null
        listState.value = null
        resolveRoute(candidates, isMovie, graph.httpFactory, route.tmdb, route.tvdb, navigator, errorState, query, listState)(this)
        opened.value = candidates.isNotEmpty() && errorState.value == null && listState.value == null
    }

    val error = errorState.value as ServerError?
    @Suppress("UNCHECKED_CAST")
    val choices = listState.value as List<ServerConfig>?
    Column(Modifier.fillMaxSize()) {
        ScreenParts.topBar("", true, null, currentComposer, 0, 0)
        when {
            candidates.isEmpty() ->
                EmptyState(serversIcon(), stringResource(R.string.tool_no_server, stringResource(type.titleRes)), null)
            error != null ->
                EmptyState(
                    imageVectorOf(ErrorIcons.error()),
                    error.server.name + ": " + error.error,
                    null,
                    actionLabel = stringResource(R.string.retry),
                    onAction = { attempt.intValue++ },
                )
            choices != null ->
                Column(Modifier.verticalScroll(rememberScrollState())) {
                    ScreenHeader(stringResource(R.string.link_not_found))
                    Text(stringResource(R.string.link_choose_server), Modifier.padding(horizontal = Dimens.screenPadding.dp))
                    for (server in choices) {
                        ListItem(
                            headlineContent = { Text(server.name) },
                            supportingContent = { Text(server.url) },
                            modifier = Modifier.clickable {
                                navigator.navigate(if (isMovie) AddMovieRoute(server.id, query) else AddSeriesRoute(server.id, query))
                            },
                        )
                        HorizontalDivider()
                    }
                }
            else -> drawLoadingBox()
        }
    }
}
