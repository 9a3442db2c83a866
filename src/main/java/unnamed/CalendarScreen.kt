/*
 * The calendar (CalendarRoute), the thinnest screen around the first commit's ScheduleViewModel and
 * ForecastSyncCoroutine: while the screen is resumed, the shown month is loaded from the Radarr,
 * Sonarr and Lidarr servers (loadRange, merged and sorted by day and time) and listed by day; a tap
 * on an item opens its movie, series or artist. The filters are the settings' own: the kind
 * (calendarKind ALL, MOVIES, SERIES, MUSIC), monitored only (calendarMonitoredOnly) and the servers
 * hidden from the calendar (calendarHiddenServers), each stored through the settings updater (monitored only
 * flipped by the first commit's ElementMapper mode 28). The
 * month header is the first commit's ContentLambda kind 4 (previous and next buttons around the month's
 * name, a spinner while loading); a failed server shows its error.
 * Nothing in the first commit builds CalendarRoute: the You tab's navigation section opens it.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.FilterChip
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.raldevex.arrctrl.R
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter

/** The kinds the calendar filters by, with the server kind each shows (ALL shows every one). */
private val calendarKinds = listOf(
    "ALL" to null,
    "MOVIES" to ServerType.RADARR,
    "SERIES" to ServerType.SONARR,
    "MUSIC" to ServerType.LIDARR,
)
private val kindLabels = listOf(R.string.maint_log_all, R.string.tab_movies, R.string.calendar_series, R.string.calendar_music)

/** The settings with the calendar's kind and hidden servers given; the rest kept. */
private fun calendarCopy(s: AppSettings, kind: String = s.calendarKind, hidden: Set<*> = s.calendarHiddenServers): AppSettings =
    AppSettings.copy(s, null, false, false, null, false, false, null, false, false, kind, false, LinkedHashSet(hidden),
        0, false, 0, null, null, false, false, null, null, false, false, 0x7FFFFF and 0xA00.inv())

@Composable
fun CalendarScreen() {
    val context = LocalContext.current
    val container = context.appContainer.container
    val settings by container.settings.second.collectAsState()
    val current = settings as AppSettings
    val servers by context.appContainer.serverStore.servers.collectAsState()
    val navigator = NavLocals.LOCAL_NAVIGATOR.current
    val owner = LocalLifecycleOwner.current
    val scope = rememberCoroutineScope()
    val model = viewModel {
        ScheduleViewModel().apply {
            repository = CalendarRepository(context.applicationContext)
            loadingState = mutableStateOf(false)
            itemsState = mutableStateOf(null)
            mapState = mutableStateOf(null)
            validState = mutableStateOf(false)
        }
    }
    var month by rememberSaveable { mutableStateOf(YearMonth.now()) }
    val shownType = calendarKinds.firstOrNull { it.first == current.calendarKind }?.second
    val calendarServers = servers.filter { it.type == ServerType.RADARR || it.type == ServerType.SONARR || it.type == ServerType.LIDARR }
    val sources = calendarServers.map { server ->
        ForecastSource(server, ForecastSource.Settings((shownType == null || server.type == shownType) && server.id !in current.calendarHiddenServers))
    }
    LaunchedEffect(sources, month, current.calendarMonitoredOnly) {
        ForecastSyncCoroutine(owner, model, ArrayList(sources), month.atDay(1), month.atEndOfMonth(), current.calendarMonitoredOnly)
            .syncWhileResumed()
    }
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            calendarKinds.forEachIndexed { index, (kind, _) ->
                FilterChip(current.calendarKind == kind, { store(scope, container) { calendarCopy(it, kind = kind) } }, { Text(stringResource(kindLabels[index])) })
            }
            FilterChip(current.calendarMonitoredOnly, { store(scope, container) { ElementMapper(28).invoke(it) as AppSettings } },
                { Text(stringResource(R.string.calendar_monitored_only)) })
        }
        if (calendarServers.size > 1 || calendarServers.any { it.id in current.calendarHiddenServers }) {
            Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                for (server in calendarServers) {
                    val hidden = server.id in current.calendarHiddenServers
                    FilterChip(!hidden, { store(scope, container) { calendarCopy(it, hidden = if (hidden) it.calendarHiddenServers - server.id else it.calendarHiddenServers + server.id) } },
                        { Text(server.name) })
                }
            }
        }
        ContentLambda(4.toByte()).apply {
            first = CalendarModel(model.loadingState)
            second = Lambda0 { month = month.minusMonths(1); Unit }
            third = month
            fourth = Lambda0 { month = month.plusMonths(1); Unit }
        }.invoke(object : HeaderRowScope {}, ComposerAdapter.of(currentComposer), 0)
        @Suppress("UNCHECKED_CAST")
        val errors = (model.mapState.value ?: emptyMap()) as Map<ForecastSource, ForecastError>
        @Suppress("UNCHECKED_CAST")
        val entries = (model.itemsState.value ?: emptyList()) as List<ForecastEntry>
        val dayFormat = remember { DateTimeFormatter.ofPattern("EEEE d MMMM") }
        LazyColumn(Modifier.fillMaxSize()) {
            for ((source, error) in errors) item {
                Text("${source.server.name}: $error", Modifier.padding(horizontal = 16.dp), color = MaterialTheme.colorScheme.error)
            }
            if (entries.isEmpty() && model.validState.value) item {
                Text(stringResource(R.string.calendar_empty), Modifier.padding(16.dp))
            }
            for ((day, items) in entries.groupBy(ForecastEntry::date)) {
                item(day.toString()) {
                    Text(dayFormat.format(day) + if (day == LocalDate.now()) " · " + stringResource(R.string.calendar_today) else "",
                        Modifier.padding(start = 16.dp, top = 12.dp), style = MaterialTheme.typography.titleSmall, color = MaterialTheme.colorScheme.primary)
                }
                items(items, key = ForecastEntry::id) { entry ->
                    ListItem(
                        headlineContent = { Text(entry.title) },
                        supportingContent = { Text(entry.detail) },
                        trailingContent = entry.time?.let { time -> { Text(ScheduleViewModel.TIME_FORMATTER.format(time)) } },
                        modifier = Modifier.clickable { navigator.navigate(entry.route) },
                    )
                }
            }
        }
    }
}
