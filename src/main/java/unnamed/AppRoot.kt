/*
 * The app's root screen, as the app theme's content (AppTheme.PulseTheme, ThemeBuilder kind 5) shows it:
 * the colours the settings choose (system, light or dark: AppTheme's colours; dynamic colour where the
 * device has it) within the theme's typography and shapes, a scaffold with
 * the tabs whose screens exist (movies, more, settings, you), and the one navigation host. The host has a
 * destination for each route whose screen exists (the movie details: MovieRoute ->
 * MovieDetailsKt.MovieDetailsScreen; through NavRouteDispatcher, the first commit's route-to-screen join,
 * built with the kind of each route: the series details (SeriesDetailRoute -> SeriesScreens.SeriesScreen)
 * and the release lists of a movie, a season and an episode (MovieReleasesRoute, SeasonReleasesRoute,
 * EpisodeReleasesRoute);
 * the server import: ImportRoute -> ImportScreen; a movie or series link: OpenLinkRoute ->
 * OpenLinkScreen; adding a series: AddSeriesRoute -> SeriesScreens2.addSeriesScreen; adding an artist:
 * AddArtistRoute -> ArtistAddScreenKt.AddArtistScreen; the calendar: CalendarRoute -> CalendarScreen; the wanted
 * lists: WantedRoute -> WantedScreen; the artist list: MusicRoute -> MusicScreen; an artist:
 * ArtistRoute -> ArtistScreen); every other
 * route has its screen, most under the route's name (ActivityRoute -> ActivityScreen); an item's subtitles:
 * MediaSubtitlesRoute -> SubtitleSearchScreen, their search: SubtitleSearchRoute -> SubtitleResultsScreen. The
 * container's navigation cell (notification
 * routes and "link/..." deep links) and incoming-torrents cell are followed here: each value goes
 * to the host, and the cell is cleared; a notification's route string ("health", "activity",
 * "movie/<server id>/<id>", likewise series and artist) reaches its route as a deep link.
 */
package unnamed

import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navDeepLink
import com.raldevex.arrctrl.MainActivity
import com.raldevex.arrctrl.R
import com.raldevex.arrctrl.ui.nav.ActivityRoute
import com.raldevex.arrctrl.ui.nav.AddMovieRoute
import com.raldevex.arrctrl.ui.nav.AddArtistRoute
import com.raldevex.arrctrl.ui.nav.AddSeriesRoute
import com.raldevex.arrctrl.ui.nav.AddTorrentRoute
import com.raldevex.arrctrl.ui.nav.ArtistRoute
import com.raldevex.arrctrl.ui.nav.AutobrrRoute
import com.raldevex.arrctrl.ui.nav.BazarrRoute
import com.raldevex.arrctrl.ui.nav.CalendarRoute
import com.raldevex.arrctrl.ui.nav.CleanuparrRoute
import com.raldevex.arrctrl.ui.nav.EpisodeReleasesRoute
import com.raldevex.arrctrl.ui.nav.HealthRoute
import com.raldevex.arrctrl.ui.nav.ImportRoute
import com.raldevex.arrctrl.ui.nav.MaintenanceRoute
import com.raldevex.arrctrl.ui.nav.ManualImportRoute
import com.raldevex.arrctrl.ui.nav.MediaSubtitlesRoute
import com.raldevex.arrctrl.ui.nav.MoreRoute
import com.raldevex.arrctrl.ui.nav.MovieReleasesRoute
import com.raldevex.arrctrl.ui.nav.MovieRoute
import com.raldevex.arrctrl.ui.nav.MoviesRoute
import com.raldevex.arrctrl.ui.nav.MusicRoute
import com.raldevex.arrctrl.ui.nav.NotificationsRoute
import com.raldevex.arrctrl.ui.nav.OpenLinkRoute
import com.raldevex.arrctrl.ui.nav.ProfilesRoute
import com.raldevex.arrctrl.ui.nav.ProwlarrRoute
import com.raldevex.arrctrl.ui.nav.SeasonReleasesRoute
import com.raldevex.arrctrl.ui.nav.SeasonRoute
import com.raldevex.arrctrl.ui.nav.SeriesDetailRoute
import com.raldevex.arrctrl.ui.nav.SeriesRoute
import com.raldevex.arrctrl.ui.nav.ServerEditRoute
import com.raldevex.arrctrl.ui.nav.SettingsRoute
import com.raldevex.arrctrl.ui.nav.StatsRoute
import com.raldevex.arrctrl.ui.nav.SubtitleSearchRoute
import com.raldevex.arrctrl.ui.nav.TorrentRoute
import com.raldevex.arrctrl.ui.nav.WantedRoute
import com.raldevex.arrctrl.ui.nav.YouRoute

@Composable
fun AppRoot(container: ActionCallback) {
    val settings by container.settings.second.collectAsState()
    val current = settings as AppSettings
    val dark = when (current.theme) {
        ThemeState.LIGHT -> false
        ThemeState.DARK -> true
        else -> isSystemInDarkTheme()
    }
    val context = LocalContext.current
    val colors = when {
        current.dynamicColor && Build.VERSION.SDK_INT >= 31 -> if (dark) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
        dark -> AppTheme.darkColors.scheme
        else -> AppTheme.lightColors.scheme
    }
    val activity = context as? MainActivity
    if (activity != null) {
        @Suppress("UNCHECKED_CAST")
        LaunchedEffect(dark, block = ActivityWindowCoroutine(activity, !dark, !dark, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
        LaunchedEffect(current.hideScreenshots, current.hideRecents) {
            setRecentScreenshots(ScopeImpl(coroutineContext), activity, current.hideScreenshots, current.hideRecents)
        }
    }
    MaterialTheme(colorScheme = colors) {
        // The screens the app was on outlive the lock: unlocked, it shows them again with what was typed in them
        // (the holder keeps their saved state while the lock hides them); after a reset it opens anew.
        val controller = key(LockState.resets.intValue) { rememberNavController() }
        val saved = rememberSaveableStateHolder()
        if (!LockState.unlocked.value) {
            PinLockScreen(container)
            return@MaterialTheme
        }
        // The screens look their server up as they open (the movie details keep what they found), so they open
        // once the repository has loaded the stored servers (its loading flag).
        val serversLoaded by container.serverRepository.loading.collectAsState()
        if (serversLoaded != true) return@MaterialTheme
        val navigator = remember(controller) { Navigator(controller) }
        CompositionLocalProvider(NavLocals.LOCAL_NAVIGATOR provides navigator) { saved.SaveableStateProvider(LockState.resets.intValue) {
            val entry by controller.currentBackStackEntryAsState()
            Scaffold(
                bottomBar = {
                    NavigationBar {
                        TabItem(controller, entry, MoviesRoute.INSTANCE, Icons.Filled.PlayArrow, R.string.tab_movies)
                        TabItem(controller, entry, MoreRoute.INSTANCE, Icons.Filled.Menu, R.string.tab_more)
                        TabItem(controller, entry, SettingsRoute.INSTANCE, Icons.Filled.Settings, R.string.tab_settings)
                        TabItem(controller, entry, YouRoute.INSTANCE, Icons.Filled.Person, R.string.tab_you)
                    }
                },
            ) { padding ->
                NavHost(controller, startDestination = MoviesRoute.INSTANCE, modifier = Modifier.padding(padding)) {
                    composable<MoviesRoute> { showMoviesTab(0, ComposerAdapter.of(currentComposer)) }
                    composable<MoreRoute> { MoreScreen() }
                    composable<SettingsRoute> { SettingsScreen() }
                    composable<YouRoute> { YouScreen() }
                    composable<ServerEditRoute> { backStackEntry ->
                        val route = ResultUtils.decodeRoute(backStackEntry, ClassRefs.of(ServerEditRoute::class.java)) as ServerEditRoute
                        TorrentUiUtils.EditServerScreen(route.id, route.type, route.name, route.url, route.username, ComposerAdapter.of(currentComposer), 0)
                    }
                    composable<MovieRoute>(deepLinks = listOf(navDeepLink { uriPattern = Navigator.ROUTE_LINK + "movie/{serverId}/{movieId}" })) { backStackEntry ->
                        val route = ResultUtils.decodeRoute(backStackEntry, ClassRefs.of(MovieRoute::class.java)) as MovieRoute
                        MovieDetailsKt.MovieDetailsScreen(route.movieId, 0, ComposerAdapter.of(currentComposer), route.serverId)
                    }
                    composable<SeriesDetailRoute>(deepLinks = listOf(navDeepLink { uriPattern = Navigator.ROUTE_LINK + "series/{serverId}/{seriesId}" })) { backStackEntry ->
                        NavRouteDispatcher(2).invoke(HostScope(this), Target2(backStackEntry), ComposerAdapter.of(currentComposer), 0)
                    }
                    composable<OpenLinkRoute>(
                        deepLinks = listOf(
                            navDeepLink { uriPattern = Navigator.ROUTE_LINK + "link/{kind}/{tmdb}" },
                            navDeepLink { uriPattern = Navigator.ROUTE_LINK + "link/{kind}/{tvdb}/{tmdb}" },
                        ),
                    ) { backStackEntry ->
                        val route = ResultUtils.decodeRoute(backStackEntry, ClassRefs.of(OpenLinkRoute::class.java)) as OpenLinkRoute
                        OpenLinkScreen(route)
                    }
                    composable<AddTorrentRoute> { backStackEntry ->
                        val route = ResultUtils.decodeRoute(backStackEntry, ClassRefs.of(AddTorrentRoute::class.java)) as AddTorrentRoute
                        AddTorrentScreen(route.link, route.file)
                    }
                    composable<AddMovieRoute> { backStackEntry ->
                        NavRouteDispatcher(1).invoke(HostScope(this), Target2(backStackEntry), ComposerAdapter.of(currentComposer), 0)
                    }
                    composable<AddSeriesRoute> { backStackEntry ->
                        val route = ResultUtils.decodeRoute(backStackEntry, ClassRefs.of(AddSeriesRoute::class.java)) as AddSeriesRoute
                        SeriesScreens2.addSeriesScreen(route.serverId, route.term, ComposerAdapter.of(currentComposer), 0)
                    }
                    composable<AddArtistRoute> { backStackEntry ->
                        val route = ResultUtils.decodeRoute(backStackEntry, ClassRefs.of(AddArtistRoute::class.java)) as AddArtistRoute
                        ArtistAddScreenKt.AddArtistScreen(route.serverId, ComposerAdapter.of(currentComposer), 0)
                    }
                    composable<CalendarRoute> { CalendarScreen() }
                    composable<ManualImportRoute> { backStackEntry ->
                        ManualImportScreen(ResultUtils.decodeRoute(backStackEntry, ClassRefs.of(ManualImportRoute::class.java)) as ManualImportRoute)
                    }
                    composable<WantedRoute> { backStackEntry ->
                        val route = ResultUtils.decodeRoute(backStackEntry, ClassRefs.of(WantedRoute::class.java)) as WantedRoute
                        WantedScreen(route.serverId)
                    }
                    // Routes that the screens above lead to.
                    composable<ArtistRoute>(deepLinks = listOf(navDeepLink { uriPattern = Navigator.ROUTE_LINK + "artist/{serverId}/{artistId}" })) { backStackEntry ->
                        val route = ResultUtils.decodeRoute(backStackEntry, ClassRefs.of(ArtistRoute::class.java)) as ArtistRoute
                        ArtistScreen(route.serverId, route.artistId)
                    }
                    composable<ActivityRoute>(deepLinks = listOf(navDeepLink { uriPattern = Navigator.ROUTE_LINK + "activity" })) { ActivityScreen() }
                    composable<AutobrrRoute> { AutobrrScreen() }
                    composable<BazarrRoute> { BazarrScreen() }
                    composable<CleanuparrRoute> { CleanuparrScreen() }
                    composable<EpisodeReleasesRoute> { backStackEntry ->
                        NavRouteDispatcher(5).invoke(HostScope(this), Target2(backStackEntry), ComposerAdapter.of(currentComposer), 0)
                    }
                    composable<HealthRoute>(deepLinks = listOf(navDeepLink { uriPattern = Navigator.ROUTE_LINK + "health" })) { HealthScreen() }
                    composable<MediaSubtitlesRoute> { backStackEntry ->
                        val route = ResultUtils.decodeRoute(backStackEntry, ClassRefs.of(MediaSubtitlesRoute::class.java)) as MediaSubtitlesRoute
                        SubtitleSearchScreen(route.bazarrId, route.radarrId, route.seriesId, route.episodeId, route.title ?: stringResource(R.string.subs_manage))
                    }
                    composable<MovieReleasesRoute> { backStackEntry ->
                        NavRouteDispatcher(0).invoke(HostScope(this), Target2(backStackEntry), ComposerAdapter.of(currentComposer), 0)
                    }
                    composable<MusicRoute> { MusicScreen() }
                    composable<ProfilesRoute> { ProfilesScreen() }
                    composable<ProwlarrRoute> { ProwlarrScreen() }
                    composable<SeasonReleasesRoute> { backStackEntry ->
                        NavRouteDispatcher(4).invoke(HostScope(this), Target2(backStackEntry), ComposerAdapter.of(currentComposer), 0)
                    }
                    composable<SeasonRoute> { backStackEntry ->
                        NavRouteDispatcher(3).invoke(HostScope(this), Target2(backStackEntry), ComposerAdapter.of(currentComposer), 0)
                    }
                    composable<SeriesRoute> { SeriesListScreen() }
                    composable<StatsRoute> { StatsScreen() }
                    composable<TorrentRoute> { backStackEntry ->
                        val route = ResultUtils.decodeRoute(backStackEntry, ClassRefs.of(TorrentRoute::class.java)) as TorrentRoute
                        TorrentScreen(route.serverId, route.hash)
                    }
                    composable<MaintenanceRoute> { MaintenanceScreen() }
                    composable<ImportRoute> { ImportScreen() }
                    composable<NotificationsRoute> { NotificationsScreen() }
                    composable<SubtitleSearchRoute> { backStackEntry ->
                        SubtitleResultsScreen(ResultUtils.decodeRoute(backStackEntry, ClassRefs.of(SubtitleSearchRoute::class.java)) as SubtitleSearchRoute)
                    }
                }
                // After NavHost, so that the graph is set when a route arrives.
                LaunchedEffect(controller) {
                    container.navigation.collect { route ->
                        if (route != null) {
                            navigator.navigate(route)
                            container.navigation.value = null
                        }
                    }
                }
                LaunchedEffect(controller) {
                    container.incomingTorrents.collect { incoming ->
                        if (incoming is IncomingTorrent) {
                            navigator.navigate(AddTorrentRoute(incoming.link, incoming.fileUri))
                            container.incomingTorrents.value = null
                        }
                    }
                }
            }
        } }
    }
}

/** A tab of the bottom bar: selected while its route shows; a tap goes there, keeping each tab's back stack. */
@Composable
private fun RowScope.TabItem(controller: NavHostController, entry: NavBackStackEntry?, route: Any, icon: ImageVector, label: Int) {
    NavigationBarItem(
        selected = entry?.destination?.route == route::class.qualifiedName,
        onClick = {
            controller.navigate(route) {
                popUpTo(controller.graph.findStartDestination().id) { saveState = true }
                launchSingleTop = true
                restoreState = true
            }
        },
        icon = { Icon(icon, contentDescription = null) },
        label = { Text(stringResource(label)) },
    )
}
