/*
 * Runs forecast work from coroutines: a lifecycle-bound sync, a cancel call reported by toast and a
 * multi-source forecast load. loadRange starts one async fetch per enabled source, waits for all of
 * them, then merges the entries into one bounded, de-duplicated, sorted list and maps the failed
 * sources to errors; it runs on the calendar's repository, as ScheduleLoadTask calls it. (The
 * certificate fingerprint lookup, syncCertificate, is in CertificateSync.kt.)
 */
package unnamed

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class ForecastSyncCoroutine(
    private val lifecycleOwner: LifecycleOwner?,
    private val repository: ScheduleViewModel?,
    private val dates: ArrayList<*>?,
    private val startDate: LocalDate?,
    private val endDate: LocalDate?,
    private val useDefault: Boolean,
) : suspend (CoroutineScope) -> Unit {
    private var url: String? = null
    private var hostState: StateHolder<Any?>? = null
    private var fingerprintState: StateHolder<Any?>? = null
    private var errorState: StateHolder<Any?>? = null

    /** The certificate sync as ResumeBlock case 16 builds it: launched, it runs syncCertificate with these values. */
    constructor(url: String, refused: Boolean, hostState: StateHolder<Any?>, fingerprintState: StateHolder<Any?>,
                errorState: StateHolder<Any?>, completion: kotlin.coroutines.Continuation<*>?) : this(null, null, null, null, null, refused) {
        this.url = url
        this.hostState = hostState
        this.fingerprintState = fingerprintState
        this.errorState = errorState
    }

    override suspend fun invoke(scope: CoroutineScope) = syncCertificate(url!!, useDefault, hostState!!, fingerprintState!!, errorState!!)

    // Syncs the range each time the owner is resumed; failures are ignored.
    suspend fun syncWhileResumed() {
        // The call suspends until the owner is destroyed, cancelling the running sync whenever the
        // owner leaves RESUMED.
        lifecycleOwner!!.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            @Suppress("UNCHECKED_CAST")
            runCatching { repository!!.loadData(dates as ArrayList<Any>, startDate!!, endDate!!, useDefault, true) }
        }
    }

    companion object {
        /** ImportTask's launch block: fetchForecasts with its values. */
        @JvmStatic
        fun cancelBlock(context: Context, cancelable: Cancelable, useDefault: Boolean, fallback: String, message: String): suspend CoroutineScope.() -> Unit =
            { fetchForecasts(context, cancelable, useDefault, fallback, message) }

        suspend fun fetchForecasts(
            context: Context,
            cancelable: Cancelable,
            useDefault: Boolean,
            fallback: String,
            message: String,
        ) {
            // A successful cancel shows message, or fallback when useDefault is set; a thrown error
            // goes to ErrorToast instead.
            runCatching { cancelable.cancel() }
                .onSuccess {
                    val text = if (!useDefault) message else fallback
                    Toast.makeText(context, text, 0).show()
                }
                .exceptionOrNull()
                ?.let { ErrorToast.show(context, it, context, 0) }
        }
    }
}

suspend fun loadRange(
    scope: CoroutineScope,
    zone: CalendarRepository,
    from: LocalDate,
    to: LocalDate,
    useDefault: Boolean,
    sources: ArrayList<ForecastSource>,
): Pair<List<ForecastEntry>, Map<ForecastSource, ForecastError>> {
    val zoneId: ZoneId = zone.zoneIdSource.current()
    val approach: Instant = zone.clockSource.current()
    // The query window is padded, e.g. from=D and to=D+3 queries from the start of D-1 to the
    // start of D+5; the filter below trims entries back to from..to inclusive.
    val start = from.minusDays(1L).atStartOfDay(zoneId).toInstant().toString()
    val end = to.plusDays(2L).atStartOfDay(zoneId).toInstant().toString()

    // Each fetch is wrapped in its own runCatching, so one failing source never cancels the
    // others.
    val jobs = sources.filter { it.settings.isEnabled() }.map { source ->
        scope.async {
            source to runCatching {
                zone.fetchForecasts(source, start, end, !useDefault, approach, zoneId)
            }
        }
    }.awaitAll()

    // Cancellation is rethrown so that a cancelled caller is not reported as a per-source
    // error.
    jobs.forEach { (_, result) ->
        result.exceptionOrNull()?.let { throwable ->
            if (throwable is CancellationException) {
                throw throwable
            }
        }
    }

    // Failed sources contribute no entries.
    val entries = jobs.map { (_, result) -> result.getOrNull() ?: emptyList() }
    // distinctBy keeps the first entry per id, following source order, before sorting by date,
    // time, then id.
    val merged = entries.asSequence()
        .flatten()
        .filter { !it.date.isBefore(from) && !it.date.isAfter(to) }
        .distinctBy { it.id }
        .sortedWith(compareBy<ForecastEntry> { it.date }.thenBy { it.time }.thenBy { it.id })
        .toList()

    val errors = jobs.mapNotNull { (source, result) ->
        result.exceptionOrNull()?.let { source to ForecastErrors.from(it) }
    }.toMap()
    return Pair(merged, errors)
}
