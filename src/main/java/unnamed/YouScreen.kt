/*
 * The You tab (YouRoute). The first commit's ScreenContent kind 0 draws the hub: the header (logo, app name,
 * first server's host, server count), the navigation section, the about section, the support button and the
 * footers. This holds what the first commit lacks around it: the top-level composable that hands kind 0 the
 * screen's link handler and navigator, and the merged lambdas kind 0 builds, which are not in the tree:
 * the navigation section (AboutContent kind 16: calendar and wanted, which nothing in the first commit
 * builds the routes of, enabled with a Radarr, Sonarr or Lidarr server, then the tool rows of ScreenContent
 * kind 17 for the saved servers), the about section (AboutContent kind 17), the tool rows' actions
 * (NavigationAction kinds 13 to 16: system health, profiles, statistics, maintenance) and the support button's
 * action (SupportAction kind 3). The about section's rows and the link the support button opens are not in the
 * tree: kind 0 hands both only the link handler, so the section stays empty and the button opens nothing.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.DateRange
import androidx.compose.material.icons.outlined.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.res.stringResource
import com.raldevex.arrctrl.R
import com.raldevex.arrctrl.ui.nav.CalendarRoute
import com.raldevex.arrctrl.ui.nav.HealthRoute
import com.raldevex.arrctrl.ui.nav.MaintenanceRoute
import com.raldevex.arrctrl.ui.nav.ProfilesRoute
import com.raldevex.arrctrl.ui.nav.StatsRoute
import com.raldevex.arrctrl.ui.nav.WantedRoute

/** Opens links (the platform's UriHandler under the code's name). */
class LinkHandler(private val real: UriHandler) : UriHandler by real

@Composable
fun YouScreen() {
    val navigator = NavLocals.LOCAL_NAVIGATOR.current
    val uriHandler = LocalUriHandler.current
    val links = remember(uriHandler) { LinkHandler(uriHandler) }
    val hub = ScreenContent(0.toByte())
    hub.first = links
    hub.second = navigator
    hub.invoke(ContentInsets.of(PaddingValues()), ComposerAdapter.of(currentComposer), 0)
}

/** The You hub's sections: navigation (kind 16, first the navigator) and about (kind 17, first the link handler). */
class AboutContent(@JvmField val kind: Byte) : ContentFunction {
    @JvmField var first: Any? = null

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        when (kind.toInt()) {
            16 -> composeWith(composer) {
                val servers = LocalContext.current.appContainer.serverStore.servers.collectAsState()
                val navigator = first as Navigator
                val arrServers = servers.value.any { it.type == ServerType.RADARR || it.type == ServerType.SONARR || it.type == ServerType.LIDARR }
                val adapter = ComposerAdapter.of(currentComposer)
                Rows.settingRow(stringResource(R.string.calendar_title), stringResource(R.string.calendar_role), Icon2(Icons.Outlined.DateRange), 0L, 0L,
                    true, arrServers, { navigator.navigate(CalendarRoute.INSTANCE) }, null, adapter, 0, 24)
                Rows.settingRow(stringResource(R.string.wanted_title), stringResource(R.string.wanted_role), Icon2(Icons.Outlined.Search), 0L, 0L,
                    true, arrServers, { navigator.navigate(WantedRoute(null)) }, null, adapter, 0, 24)
                val rows = ScreenContent(17.toByte())
                rows.first = servers.value
                rows.second = first
                rows.invoke(scope, ComposerAdapter.of(currentComposer), 0)
            }
            // The about section's rows are not in the tree.
            17 -> Unit
            else -> throw IllegalStateException("AboutContent kind $kind")
        }
        return Unit
    }
}

/** The tool rows' actions (kinds 13 to 16): open system health, profiles, statistics or maintenance. */
class NavigationAction(@JvmField val kind: Byte) : Action {
    @JvmField var first: Any? = null

    override fun invoke(): Any? {
        val route: Any = when (kind.toInt()) {
            13 -> HealthRoute.INSTANCE
            14 -> ProfilesRoute.INSTANCE
            15 -> StatsRoute.INSTANCE
            16 -> MaintenanceRoute.INSTANCE
            else -> throw IllegalStateException("NavigationAction kind $kind")
        }
        (first as Navigator).navigate(route)
        return Unit
    }
}

/** The support button's action (kind 3): first is the link handler; the link it opens is not in the tree. */
class SupportAction(@JvmField val kind: Byte) : Action {
    @JvmField var first: Any? = null

    override fun invoke(): Any? = Unit
}
