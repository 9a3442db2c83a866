/*
 * The rows DiagnosticsEffect puts into the Cleanuparr screen's list (the load's error is UpdateAction's): the time
 * window (CallbackContent kind 1), the statistics (SummaryContent kind 3) and their counts
 * (CountsContent kind 0), the section headers and the loading row (DiagnosticsRows, under FloatArrays' names),
 * each section's keys (ItemKeyFunction) and rows (ItemRenderer kinds 15 a client's health, 5 a strike, 6 an event),
 * and the row that shows more events (ListLambda kind 2, moreEvents).
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.raldevex.arrctrl.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Kind 1: the time window the statistics cover, in hours. */
class CallbackContent(@JvmField val kind: Byte) : (Any?, Any?, Any?) -> Any? {
    @JvmField var callback: Callback? = null

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = composeWith(composer) {
        Text(stringResource(R.string.cleanuparr_last_hours, callback!!.count), Modifier.padding(16.dp), style = MaterialTheme.typography.titleMedium)
    }
}

/** Kind 3: the statistics of the window: events, strikes, removals and job runs. */
class SummaryContent(@JvmField val kind: Byte) : (Any?, Any?, Any?) -> Any? {
    @JvmField var summary: Season? = null

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = composeWith(composer) {
        val stats = summary!!
        Column(Modifier.padding(horizontal = 16.dp)) {
            Text(pluralStringResource(R.plurals.cleanuparr_stats_events, stats.eventsTotal, stats.eventsTotal, stats.eventsBySeverity.entries.joinToString { "${it.value} ${it.key}" }))
            Text(pluralStringResource(R.plurals.cleanuparr_stats_strikes, stats.strikesTotal, stats.strikesTotal, stats.strikesRecovered))
            Text(stringResource(R.string.cleanuparr_stats_removals, stats.removalsTotal))
            Text(pluralStringResource(R.plurals.cleanuparr_stats_jobs, stats.jobsTotal, stats.jobsTotal, stats.jobsFailed))
        }
    }
}

/** Kind 0: the count lines, one after the other. */
class CountsContent(@JvmField val kind: Byte) : (Any?, Any?, Any?) -> Any? {
    @JvmField var lines: List<String>? = null

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = composeWith(composer) {
        Text(lines!!.joinToString(" · "), Modifier.padding(16.dp), color = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}

/** A row's key, unique across the sections: 2 a client's health, 3 a job, 4 a strike, 5 an event. */
class ItemKeyFunction(@JvmField val kind: Byte) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = when (kind.toInt()) {
        2 -> "health" + (item as ClientHealth).name
        3 -> "job" + (item as JobRecord).name
        4 -> "strike" + (item as StrikeRecord).id
        else -> "event" + (item as EventRecord).id
    }
}

/** ItemRenderer kinds 15, 5 and 6: a client's health, a strike, an event. */
@Composable
fun diagnosticsRow(item: Any?) {
    when (item) {
        is ClientHealth -> ListItem(
            headlineContent = { Text(item.name) },
            supportingContent = {
                Text(
                    listOfNotNull(item.type, item.errorMessage ?: stringResource(if (item.isHealthy) R.string.cleanuparr_healthy else R.string.cleanuparr_unhealthy)).joinToString(" · "),
                    color = if (item.isHealthy) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.error,
                )
            },
        )
        is StrikeRecord -> ListItem(
            headlineContent = { Text(item.title.orEmpty()) },
            supportingContent = {
                Text(listOfNotNull(
                    item.type,
                    item.time?.let { SeriesScreens.formatRelativeTime(it.toEpochMilli()) },
                    if (item.description) stringResource(R.string.cleanuparr_dry_run) else null,
                ).joinToString(" · "))
            },
        )
        is EventRecord -> ListItem(
            headlineContent = { Text(item.message) },
            supportingContent = {
                Text(listOfNotNull(item.eventType, item.severity, item.timestamp?.let { SeriesScreens.formatRelativeTime(it.toEpochMilli()) }).joinToString(" · "))
            },
        )
    }
}

object DiagnosticsRows {
    private fun header(text: Int): Any {
        val content: @Composable LazyItemScope.() -> Unit = {
            Text(stringResource(text), Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 4.dp), style = MaterialTheme.typography.titleSmall,
                color = MaterialTheme.colorScheme.primary)
        }
        return content
    }

    private val loading: @Composable LazyItemScope.() -> Unit = { drawLoadingBox() }

    @JvmField val loadingRow: Any = loading
    @JvmField val healthHeader: Any = header(R.string.system_health)
    @JvmField val jobsHeader: Any = header(R.string.cleanuparr_jobs)
    @JvmField val strikesHeader: Any = header(R.string.cleanuparr_strikes)
    @JvmField val eventsHeader: Any = header(R.string.cleanuparr_events)

    /**
     * ListLambda kind 2: "More" shows the next page of events: first is the screen's scope, second the
     * repository, third the count of events shown, fourth the events and fifth their total.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun moreEvents(row: ListLambda, composer: Any?): Any? = composeWith(composer) {
        TextButton({
            val shown = row.third as Callback
            shown.count += EVENTS_PAGE
            (row.first as CoroutineScope).launch {
                runCatching { (row.second as StatsRepository).fetchEvents(1, shown.count) }.onSuccess { (page, total) ->
                    (row.fourth as StateHolder<Any?>).value = page
                    (row.fifth as Callback).count = total
                }.onFailure {
                    shown.count -= EVENTS_PAGE
                }
            }
        }, Modifier.padding(8.dp)) { Text(stringResource(R.string.autobrr_more)) }
    }
}
