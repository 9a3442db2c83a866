/*
 * The Cleanuparr screen (CleanuparrRoute; the More tab opens it): the first Cleanuparr server's
 * statistics of the last hours with the health of its download clients and *arr instances, its events a
 * page at a time, its jobs (status, last and next run, as the first commit's job rows in ProfileCardContent
 * kind 1 show them, and Run now unless the job is the Seeker, through the first commit's refreshSession)
 * and its recent strikes. All of it goes through StatsRepository; fetchAll loads it. The first commit's
 * rows for this screen (DiagnosticsEffect, ProfileCardContent) stay out: their content classes are not in
 * the tree and ProfileCardContent waits on AppTheme.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.raldevex.arrctrl.R
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/** How many events a page adds, and how many recent strikes are shown. */
internal const val EVENTS_PAGE = 20
private const val STRIKES_SHOWN = 50

/**
 * Loads, all at once, the statistics of the last hours (an int state) into stats, the clients' health into
 * health, the first shown (an int state) events into events and their total count into total, the jobs
 * into jobs and the recent strikes into strikes. A failed load leaves its state as it was; the first
 * failure is thrown once the others are in.
 */
@Suppress("UNCHECKED_CAST")
suspend fun fetchAll(
    client: StatsRepository,
    shown: Callback,
    stats: MutableState<*>,
    health: MutableState<*>,
    events: MutableState<*>,
    jobs: MutableState<*>,
    strikes: MutableState<*>,
    total: Callback,
    hours: Callback,
) = coroutineScope {
    val loads = listOf(
        async { runCatching { (stats as MutableState<Any?>).value = client.fetchStats(hours.count) } },
        async { runCatching { (health as MutableState<Any?>).value = client.fetchHealth() } },
        async {
            runCatching {
                val (page, count) = client.fetchEvents(1, shown.count)
                (events as MutableState<Any?>).value = page
                total.count = count
            }
        },
        async { runCatching { (jobs as MutableState<Any?>).value = client.fetchJobs() } },
        async { runCatching { (strikes as MutableState<Any?>).value = client.fetchStrikes(STRIKES_SHOWN) } },
    ).map { it.await() }
    loads.firstNotNullOfOrNull { it.exceptionOrNull() }?.let { throw it }
}

/** What the screen shows, as fetchAll and refreshSession fill it. */
private class CleanuparrStates {
    val shown = IntStateCallback(EVENTS_PAGE)
    val stats = mutableStateOf<Season?>(null)
    val health = mutableStateOf<List<ClientHealth>>(emptyList())
    val events = mutableStateOf<List<EventRecord>>(emptyList())
    val jobs = mutableStateOf<List<JobRecord>>(emptyList())
    val strikes = mutableStateOf<List<StrikeRecord>>(emptyList())
    val total = IntStateCallback(0)
    val hours = IntStateCallback(24)
    val error = mutableStateOf<String?>(null)

    suspend fun load(repository: StatsRepository) = guard { fetchAll(repository, shown, stats, health, events, jobs, strikes, total, hours) }

    suspend fun run(repository: StatsRepository, job: JobRecord, context: Context, message: String) =
        guard { refreshSession(repository, job, context, message, shown, stats, health, events, jobs, strikes, total, hours) }

    /** Runs a load, keeping its failure's text in error (cleared when it goes through). */
    private suspend fun guard(load: suspend () -> Unit) {
        try {
            load()
            error.value = null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            error.value = errorMessage(e)
        }
    }
}

@Composable
fun CleanuparrScreen() = ServiceScreen(ServerType.CLEANUPARR, R.string.service_cleanuparr) { server, graph, modifier -> CleanuparrPanels(server, graph, modifier) }

@Composable
private fun CleanuparrPanels(server: ServerConfig, graph: AppGraph, modifier: Modifier) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val repository = remember(server) { StatsRepository().apply { urlConfig = server; service = graph.client } }
    val states = remember(server) { CleanuparrStates() }
    LaunchedEffect(repository) { states.load(repository) }
    val tab = rememberSaveable { mutableIntStateOf(0) }
    Column(modifier.fillMaxSize()) {
        PanelTabs(tab, listOf(R.string.cleanuparr_overview, R.string.cleanuparr_events, R.string.cleanuparr_jobs, R.string.cleanuparr_strikes))
        LazyColumn(Modifier.fillMaxSize()) {
            states.error.value?.let { failure ->
                item {
                    LoadFailedRow(failure) { scope.launch { states.load(repository) } }
                }
            }
            when (tab.intValue) {
                0 -> overview(states)
                1 -> {
                    items(states.events.value, key = { "event" + it.id }) { event ->
                        ListItem(
                            headlineContent = { Text(event.message) },
                            supportingContent = { Text(listOfNotNull(event.eventType, event.severity, event.timestamp?.let { SeriesScreens.formatRelativeTime(it.toEpochMilli()) }).joinToString(" · ")) },
                        )
                    }
                    if (states.events.value.size < states.total.count) {
                        item {
                            TextButton(onClick = {
                                states.shown.count += EVENTS_PAGE
                                scope.launch { states.load(repository) }
                            }, modifier = Modifier.padding(8.dp)) { Text(stringResource(R.string.autobrr_more)) }
                        }
                    }
                }
                2 -> jobRows(states, scope, repository, context)
                else -> items(states.strikes.value, key = { "strike" + it.id }) { strike ->
                    ListItem(
                        headlineContent = { Text(strike.title.orEmpty()) },
                        supportingContent = {
                            Text(listOfNotNull(
                                strike.type,
                                strike.time?.let { SeriesScreens.formatRelativeTime(it.toEpochMilli()) },
                                if (strike.description) stringResource(R.string.cleanuparr_dry_run) else null,
                            ).joinToString(" · "))
                        },
                    )
                }
            }
        }
    }
}

/** The statistics of the last hours, then each download client's and *arr instance's health. */
private fun LazyListScope.overview(states: CleanuparrStates) {
    states.stats.value?.let { stats ->
        item {
            Column(Modifier.padding(16.dp)) {
                Text(stringResource(R.string.cleanuparr_last_hours, stats.timeframeHours), style = MaterialTheme.typography.titleMedium)
                Text(stringResource(R.string.cleanuparr_stats_events, stats.eventsTotal, stats.eventsBySeverity.entries.joinToString { "${it.value} ${it.key}" }))
                Text(stringResource(R.string.cleanuparr_stats_strikes, stats.strikesTotal, stats.strikesRecovered))
                Text(stringResource(R.string.cleanuparr_stats_removals, stats.removalsTotal))
                Text(stringResource(R.string.cleanuparr_stats_jobs, stats.jobsCompleted, stats.jobsFailed))
            }
        }
    }
    items(states.health.value, key = { "health" + it.name }) { client ->
        ListItem(
            headlineContent = { Text(client.name) },
            supportingContent = {
                Text(
                    listOfNotNull(client.type, client.errorMessage ?: stringResource(if (client.isHealthy) R.string.cleanuparr_healthy else R.string.cleanuparr_unhealthy)).joinToString(" · "),
                    color = if (client.isHealthy) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.error,
                )
            },
        )
    }
}

/** The jobs as the first commit's rows show them: name, then status, last and next run; Run now unless the job is the Seeker. */
private fun LazyListScope.jobRows(states: CleanuparrStates, scope: CoroutineScope, repository: StatsRepository, context: Context) {
    items(states.jobs.value, key = { "job" + it.name }) { job ->
        val started = stringResource(R.string.cleanuparr_job_started)
        ListItem(
            headlineContent = { Text(job.name) },
            supportingContent = {
                Text(listOfNotNull(
                    job.status.ifBlank { null },
                    job.previousRunTime?.let { stringResource(R.string.cleanuparr_last_run, SeriesScreens.formatRelativeTime(it.toEpochMilli())) },
                    job.nextRunTime?.let { stringResource(R.string.cleanuparr_next_run, SeriesScreens.formatRelativeTime(it.toEpochMilli())) },
                ).joinToString(" · "))
            },
            trailingContent = {
                if (!job.jobType.equals("Seeker", ignoreCase = true)) {
                    IconButton(onClick = { scope.launch { states.run(repository, job, context, started) } }) {
                        Icon(Icons.Filled.PlayArrow, contentDescription = stringResource(R.string.cleanuparr_run_now))
                    }
                }
            },
        )
    }
}
