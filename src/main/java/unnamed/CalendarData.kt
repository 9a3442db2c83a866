/*
 * The calendar's data (CalendarRoute), as ScheduleViewModel and ForecastSyncCoroutine.loadRange call
 * it: the query a load was made for, the load task ScheduleViewModel awaits, the servers it asks
 * (ForecastSource: enabled as the calendar's settings let the server show), the dated items it merges
 * (ForecastEntry) and each failed server's error (ForecastErrors, the server probe's classification).
 * CalendarRepository fetches one server's calendar: Radarr's movies by their cinema, digital and
 * physical release dates, Sonarr's episodes by their air time (with the series), Lidarr's albums by
 * their release date (with the artist); each item opens its movie, series or artist.
 */
package unnamed

import android.content.Context
import com.raldevex.arrctrl.R
import com.raldevex.arrctrl.ui.nav.ArtistRoute
import com.raldevex.arrctrl.ui.nav.MovieRoute
import com.raldevex.arrctrl.ui.nav.SeriesDetailRoute
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZoneOffset
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** What a load was made for: the dates and whether only monitored items are asked for. */
data class ScheduleQuery(val from: LocalDate, val to: LocalDate, val monitoredOnly: Boolean)

/** ScheduleViewModel's load: loadRange over the sources, in the scope the await gives it. */
class ScheduleLoadTask(
    private val repository: CalendarRepository,
    private val from: LocalDate,
    private val to: LocalDate,
    private val monitoredOnly: Boolean,
    private val sources: ArrayList<Any>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? =
        loadRange(scope, repository, from, to, monitoredOnly, sources as ArrayList<ForecastSource>)
}

/** A server the calendar may ask; its settings say whether the calendar's filters show it. */
data class ForecastSource(val server: ServerConfig, val settings: Settings) {
    data class Settings(val shown: Boolean) {
        fun isEnabled(): Boolean = shown
    }
}

/**
 * One dated item: id is unique across servers, time is the local time of an episode's airing (null
 * for a release day), detail the line under the title, route what a tap opens.
 */
data class ForecastEntry(
    val id: String,
    val date: LocalDate,
    val time: LocalTime?,
    val server: ServerConfig,
    val title: String,
    val detail: String,
    val route: Any,
)

typealias ForecastError = ErrorInfo

object ForecastErrors {
    fun from(error: Throwable): ForecastError = error as? ErrorInfo ?: ServerProbe.classifyError(error)
}

class CalendarRepository(private val context: Context) {
    private val graph = AppGraph.from(context)

    fun interface Current<T> {
        fun current(): T
    }

    val zoneIdSource = Current<ZoneId> { ZoneId.systemDefault() }
    val clockSource = Current<Instant> { Instant.now() }

    /** One server's calendar between start and end (ISO instants); now tells aired from upcoming. */
    suspend fun fetchForecasts(
        source: ForecastSource,
        start: String,
        end: String,
        unmonitored: Boolean,
        now: Instant,
        zone: ZoneId,
    ): List<ForecastEntry> {
        val server = source.server
        fun status(at: Instant, hasFile: Boolean): String? = when {
            hasFile -> context.getString(R.string.detail_downloaded)
            at.isBefore(now) -> context.getString(R.string.wanted_missing)
            else -> null
        }
        return when (server.type) {
            ServerType.RADARR -> graph.clientFor(server).getCalendar(start, end, unmonitored).flatMap { movie ->
                listOf(
                    "cinema" to movie.inCinemas to R.string.availability_in_cinemas,
                    "digital" to movie.digitalRelease to R.string.movie_release_digital,
                    "physical" to movie.physicalRelease to R.string.movie_release_physical,
                ).mapNotNull { (release, label) ->
                    val at = release.second ?: return@mapNotNull null
                    val detail = listOfNotNull(context.getString(label), status(at, movie.hasFile)).joinToString(" · ")
                    ForecastEntry("${server.id}:movie:${movie.id}:${release.first}", at.atZone(ZoneOffset.UTC).toLocalDate(), null,
                        server, movie.title, detail, MovieRoute(server.id, movie.id))
                }
            }
            ServerType.SONARR -> graph.seriesClient(server).getCalendar(start, end, unmonitored).mapNotNull { (episode, series) ->
                val at = episode.airDateUtc ?: return@mapNotNull null
                val number = episode.label()
                val detail = listOfNotNull(number, episode.title, status(at, episode.hasFile)).joinToString(" · ")
                val local = at.atZone(zone)
                ForecastEntry("${server.id}:episode:${episode.id}", local.toLocalDate(), local.toLocalTime(), server,
                    series?.title ?: number, detail, SeriesDetailRoute(server.id, episode.seriesId))
            }
            ServerType.LIDARR -> graph.artistClient(server).getCalendar(start, end, unmonitored).mapNotNull { album ->
                val at = album.releaseDate ?: return@mapNotNull null
                val detail = listOfNotNull(album.title, status(at, album.trackCount > 0 && album.trackFileCount >= album.trackCount)).joinToString(" · ")
                ForecastEntry("${server.id}:album:${album.id}", at.atZone(ZoneOffset.UTC).toLocalDate(), null, server,
                    album.artist?.name ?: album.title, detail, ArtistRoute(server.id, album.artistId))
            }
            else -> emptyList()
        }
    }
}
