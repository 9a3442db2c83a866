/*
 * The You tab (YouRoute), in the order of the first commit's ScreenContent kind 0, whose helpers are
 * not in the tree: a header with the logo (a plain disc here: the app's logo drawing is not in the
 * tree), the app's name, the first server's host ("No servers yet" without one) and, from two servers
 * on, their count; a divider; the navigation section with the tool rows of ScreenContent kind 17
 * (system health, profiles, statistics, maintenance), each enabled as that kind decides: health and
 * statistics once there is a server, profiles with a Sonarr, Radarr or Lidarr server
 * (CustomFormatClient.SUPPORTED_CODES), maintenance with one that ServerApi.allowedTypes holds. Of
 * the rows' NavigationAction kinds 13 to 16 only maintenance leads to a screen in the tree; the
 * others get no action until HealthRoute, ProfilesRoute and StatsRoute have screens. Then the
 * support button and its subtitle, and the footers with the version. Nothing in the first commit
 * builds CalendarRoute or WantedRoute: the section's first rows open them (with a Radarr, Sonarr or
 * Lidarr server). The navigation section's own
 * rows (AboutContent kind 16), the about section (AboutContent kind 17) and the support link
 * (SupportAction kind 3) are not in the tree, so the about section is left out and the support
 * button stays disabled.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.outlined.Build
import androidx.compose.material.icons.outlined.DateRange
import androidx.compose.material.icons.outlined.FavoriteBorder
import androidx.compose.material.icons.outlined.Search
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.addPathNodes
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.raldevex.arrctrl.R
import com.raldevex.arrctrl.ui.nav.CalendarRoute
import com.raldevex.arrctrl.ui.nav.MaintenanceRoute
import com.raldevex.arrctrl.ui.nav.WantedRoute
import java.util.Locale

/** The version the footer names, as ScreenContent kind 0 gives it. */
private const val VERSION = "1.17.0"

/** An outlined icon of one path, from the path data ScreenContent kind 17 builds it from. */
private fun pathIcon(name: String, pathData: String): ImageVector = materialIcon(name) {
    addPath(addPathNodes(pathData), fill = SolidColor(androidx.compose.ui.graphics.Color.Black))
}

private val healthIcon = pathIcon(
    "Outlined.HealthAndSafety",
    "M10.5,13H8v-3h2.5V7.5h3V10H16v3h-2.5v2.5h-3V13z M12,2L4,5v6.09c0,5.05 3.41,9.76 8,10.91c4.59,-1.15 8,-5.86 8,-10.91V5L12,2z " +
        "M18,11.09c0,4 -2.55,7.7 -6,8.83c-3.45,-1.13 -6,-4.82 -6,-8.83v-4.7l6,-2.25l6,2.25V11.09z",
)

/** StateUtils.tuneIcon is not in the tree: Material's Tune. */
private val tuneIcon = pathIcon(
    "Outlined.Tune",
    "M3,17v2h6v-2H3z M3,5v2h10V5H3z M13,21v-2h8v-2h-8v-2h-2v6h2z M7,9v2H3v2h4v2h2V9H7z M21,13v-2H11v2h10z M15,9h2V7h4V5h-4V3h-2v6z",
)

private val barChartIcon = pathIcon("Outlined.BarChart", "M4,9h4v11H4z M16,13h4v7h-4z M10,4h4v16h-4z")

/** One tool row as Rows.settingRow draws it: title, role, icon; dimmed and inert while not enabled. */
@Composable
private fun ToolRow(title: Int, role: Int, icon: ImageVector, enabled: Boolean, onClick: (() -> Unit)?) {
    ListItem(
        headlineContent = { Text(stringResource(title)) },
        supportingContent = { Text(stringResource(role)) },
        leadingContent = { Icon(icon, contentDescription = null) },
        modifier = Modifier
            .alpha(if (enabled) 1f else 0.38f)
            .then(if (onClick != null) Modifier.clickable(enabled = enabled, onClick = onClick) else Modifier),
    )
}

@Composable
fun YouScreen() {
    val context = LocalContext.current
    val servers by context.appContainer.serverStore.servers.collectAsState()
    val navigator = NavLocals.LOCAL_NAVIGATOR.current
    val edge = Dimens.screenPadding.dp
    val muted = MaterialTheme.colorScheme.onSurfaceVariant
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(bottom = 24.dp)) {
        Row(Modifier.fillMaxWidth().padding(start = edge, top = 8.dp, end = edge, bottom = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            Box(Modifier.size(68.dp).clip(CircleShape).background(MaterialTheme.colorScheme.primaryContainer), contentAlignment = Alignment.Center) {
                Box(Modifier.size(32.dp).clip(RoundedCornerShape(8.dp)).background(MaterialTheme.colorScheme.primary))
            }
            Spacer(Modifier.width(16.dp))
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text(stringResource(R.string.app_name), style = MaterialTheme.typography.titleLarge)
                val host = servers.firstOrNull()?.url?.substringAfter("://")?.substringBefore('/')
                Text(host ?: stringResource(R.string.you_no_servers), color = muted, style = MaterialTheme.typography.bodySmall, maxLines = 1)
                if (servers.size > 1) {
                    Text(pluralStringResource(R.plurals.you_servers, servers.size, servers.size), color = muted, style = MaterialTheme.typography.bodySmall)
                }
            }
        }
        HorizontalDivider()
        Column {
            val arrServers = servers.any { it.type == ServerType.RADARR || it.type == ServerType.SONARR || it.type == ServerType.LIDARR }
            ToolRow(R.string.calendar_title, R.string.calendar_role, Icons.Outlined.DateRange, arrServers) { navigator.navigate(CalendarRoute.INSTANCE) }
            ToolRow(R.string.wanted_title, R.string.wanted_role, Icons.Outlined.Search, arrServers) { navigator.navigate(WantedRoute(null)) }
            ToolRow(R.string.system_health, R.string.system_health_role, healthIcon, servers.isNotEmpty(), null)
            ToolRow(R.string.prof_title, R.string.prof_role, tuneIcon, servers.any { it.type in CustomFormatClient.SUPPORTED_CODES }, null)
            ToolRow(R.string.stats_title, R.string.stats_role, barChartIcon, servers.isNotEmpty(), null)
            ToolRow(R.string.maint_title, R.string.maint_role, Icons.Outlined.Build, servers.any { it.type in ServerApi.allowedTypes }) {
                navigator.navigate(MaintenanceRoute.INSTANCE)
            }
        }
        OutlinedButton(onClick = {}, enabled = false, modifier = Modifier.fillMaxWidth().padding(horizontal = edge, vertical = 12.dp)) {
            Icon(Icons.Outlined.FavoriteBorder, contentDescription = null)
            Spacer(Modifier.width(8.dp))
            Text(stringResource(R.string.support_title))
        }
        Text(stringResource(R.string.support_subtitle), Modifier.fillMaxWidth().padding(horizontal = edge), color = muted, style = MaterialTheme.typography.bodySmall, textAlign = TextAlign.Center)
        Spacer(Modifier.height(16.dp))
        Text(stringResource(R.string.signal_footer), Modifier.fillMaxWidth().padding(horizontal = edge), color = muted, style = MaterialTheme.typography.labelSmall, textAlign = TextAlign.Center)
        Text(
            stringResource(R.string.about_footer, VERSION).uppercase(Locale.ROOT),
            Modifier.fillMaxWidth().padding(horizontal = edge, vertical = 6.dp),
            color = muted,
            style = MaterialTheme.typography.labelSmall,
            textAlign = TextAlign.Center,
        )
    }
}
