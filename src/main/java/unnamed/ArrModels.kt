/*
 * What the *arr clients (Radarr, Sonarr, Lidarr) read: movies and series from the library and from
 * a lookup, episodes and their files, seasons, wanted episodes, history and queue entries, quality
 * and metadata profiles, root folders, tags, rename previews, artist lookups and albums. Library
 * items keep the server's JSON as raw, which the clients copy and send back on an update, and the
 * server they came from. Missing numbers and flags are filled in by the clients that build these.
 */
package unnamed

import java.time.Instant
import kotlinx.serialization.json.JsonObject

data class Movie(
    @JvmField val id: Int,
    @JvmField val title: String,
    @JvmField val sortTitle: String,
    @JvmField val year: Int?,
    @JvmField val overview: String?,
    @JvmField val monitored: Boolean,
    @JvmField val hasFile: Boolean,
    @JvmField val isAvailable: Boolean,
    @JvmField val status: String,
    @JvmField val minimumAvailability: String,
    @JvmField val qualityProfileId: Int,
    @JvmField val rootFolderPath: String?,
    @JvmField val path: String?,
    @JvmField val tags: List<Int>,
    @JvmField val sizeOnDisk: Long,
    @JvmField val added: Instant?,
    @JvmField val inCinemas: Instant?,
    @JvmField val digitalRelease: Instant?,
    @JvmField val physicalRelease: Instant?,
    @JvmField val runtime: Int?,
    @JvmField val certification: String?,
    @JvmField val genres: List<String>,
    @JvmField val studio: String?,
    @JvmField val tmdbId: Int?,
    @JvmField val imdbId: String?,
    @JvmField val imdb: Double?,
    @JvmField val tmdb: Double?,
    @JvmField val rottenTomatoes: Double?,
    @JvmField val movieFile: MovieFile?,
    @JvmField val raw: JsonObject,
    @JvmField val server: ServerConfig,
)

/**
 * A movie lookup result; id is the library id when the movie is already in the library.
 */
data class MovieItem(
    @JvmField val raw: JsonObject,
    @JvmField val title: String,
    @JvmField val year: Int?,
    @JvmField val overview: String?,
    @JvmField val tmdbId: Int?,
    @JvmField val id: Int?,
    @JvmField val runtime: Int?,
    @JvmField val genres: List<String>,
)

/**
 * The movie file a Radarr movie embeds, filled field by field into the MovieFile class.
 */
fun MovieFile(
    fileId: Int,
    relativePath: String?,
    size: Long,
    quality: String?,
    releaseGroup: String?,
    edition: String?,
    videoCodec: String?,
    videoDynamicRange: String?,
    resolution: String?,
    audioCodec: String?,
    audioChannels: Double?,
    audioLanguages: String?,
    subtitles: String?,
    runTime: String?,
    dateAdded: Instant?,
    customFormatScore: Int?,
    cutoffNotMet: Boolean,
): MovieFile {
    val file = MovieFile()
    file.id = fileId
    file.relativePath = relativePath
    file.size = size
    file.quality = quality
    file.releaseGroup = releaseGroup
    file.edition = edition
    file.videoCodec = videoCodec
    file.videoDynamicRange = videoDynamicRange
    file.resolution = resolution
    file.audioCodec = audioCodec
    file.audioChannels = audioChannels
    file.audioLanguages = audioLanguages
    file.subtitles = subtitles
    file.runTime = runTime
    file.dateAdded = dateAdded
    file.customFormatScore = customFormatScore
    file.cutoffNotMet = cutoffNotMet
    return file
}

/**
 * A series lookup result; existingSeriesId is the library id when the series is already there.
 */
data class Series(
    @JvmField val raw: JsonObject,
    @JvmField val title: String,
    @JvmField val year: Int?,
    @JvmField val overview: String?,
    @JvmField val network: String?,
    @JvmField val seasonCount: Int,
    @JvmField val status: String?,
    @JvmField val tvdbId: Int?,
    @JvmField val existingSeriesId: Int?,
) : LookupResult

data class SeriesItem(
    @JvmField val config: ServerConfig,
    @JvmField val raw: JsonObject,
    @JvmField val id: Int,
    @JvmField val title: String,
    @JvmField val sortTitle: String,
    @JvmField val year: Int?,
    @JvmField val overview: String?,
    @JvmField val monitored: Boolean,
    @JvmField val status: String,
    @JvmField val ended: Boolean,
    @JvmField val network: String?,
    @JvmField val seriesType: String,
    @JvmField val seasonFolder: Boolean,
    @JvmField val qualityProfileId: Int,
    @JvmField val rootFolderPath: String?,
    @JvmField val path: String?,
    @JvmField val tags: List<Int>,
    @JvmField val runtime: Int?,
    @JvmField val certification: String?,
    @JvmField val genres: List<String>,
    @JvmField val added: Instant?,
    @JvmField val nextAiring: Instant?,
    @JvmField val previousAiring: Instant?,
    @JvmField val tvdbId: Int?,
    @JvmField val tmdbId: Int?,
    @JvmField val imdbId: String?,
    @JvmField val ratingsValue: Double?,
    @JvmField val seasons: List<SeasonStats>,
    @JvmField val episodeFileCount: Int,
    @JvmField val episodeCount: Int,
    @JvmField val totalEpisodeCount: Int,
    @JvmField val sizeOnDisk: Long,
)

data class SeasonStats(
    @JvmField val seasonNumber: Int,
    @JvmField val monitored: Boolean,
    @JvmField val episodeFileCount: Int,
    @JvmField val episodeCount: Int,
    @JvmField val totalEpisodeCount: Int,
    @JvmField val sizeOnDisk: Long,
    @JvmField val nextAiring: Instant?,
) : MovieMonitorState(seasonNumber, monitored, episodeFileCount, episodeCount, sizeOnDisk)

data class Episode(
    @JvmField val raw: JsonObject,
    @JvmField val id: Int,
    @JvmField val seriesId: Int,
    @JvmField val seasonNumber: Int,
    @JvmField val episodeNumber: Int,
    @JvmField val absoluteEpisodeNumber: Int?,
    @JvmField val title: String?,
    @JvmField val overview: String?,
    @JvmField val airDateUtc: Instant?,
    @JvmField val monitored: Boolean,
    @JvmField val hasFile: Boolean,
    @JvmField val episodeFileId: Int?,
    @JvmField val finaleType: String?,
    @JvmField val runtime: Int?,
    @JvmField val tvdbId: Int?,
) {
    /** The episode's season and number, as S01E02. */
    fun label(): String = "S%02dE%02d".format(java.util.Locale.ROOT, seasonNumber, episodeNumber)
}

data class EpisodeFile(
    @JvmField val id: Int,
    @JvmField val relativePath: String?,
    @JvmField val size: Long,
    @JvmField val quality: String?,
    @JvmField val releaseGroup: String?,
    @JvmField val videoCodec: String?,
    @JvmField val videoDynamicRange: String?,
    @JvmField val resolution: String?,
    @JvmField val audioCodec: String?,
    @JvmField val audioChannels: Double?,
    @JvmField val audioLanguages: String?,
    @JvmField val subtitles: String?,
    @JvmField val runtime: String?,
    @JvmField val dateAdded: Instant?,
    @JvmField val customFormatScore: Int?,
    @JvmField val qualityCutoffNotMet: Boolean,
)

/**
 * One row of the wanted (missing or cutoff unmet) list, with the episode's series when the reply
 * embeds it.
 */
data class WantedEpisode(
    @JvmField val episode: Episode,
    @JvmField val series: SeriesItem?,
    @JvmField val quality: String?,
)

/** One episode as the manual import target list shows it. */
data class EpisodeItem(
    @JvmField val id: Int,
    @JvmField val seasonNumber: Int,
    @JvmField val episodeNumber: Int,
    @JvmField val title: String?,
    @JvmField val hasFile: Boolean,
)

// In the order of the series details screen's labels, which it picks by ordinal (SeriesScreens.historyEventLabel).
enum class HistoryEventType {
    GRABBED,
    IMPORTED,
    FAILED,
    DELETED,
    RENAMED,
    IGNORED,
    OTHER,
}

/**
 * The HistoryEventType of a Lidarr history event name; unknown or missing names give OTHER.
 */
fun parseLidarrEventType(eventType: String?): HistoryEventType = when (eventType) {
    "grabbed" -> HistoryEventType.GRABBED
    "trackFileImported", "downloadImported", "artistFolderImported" -> HistoryEventType.IMPORTED
    "downloadFailed", "albumImportIncomplete" -> HistoryEventType.FAILED
    "downloadIgnored" -> HistoryEventType.IGNORED
    "trackFileDeleted" -> HistoryEventType.DELETED
    "trackFileRenamed", "trackFileRetagged" -> HistoryEventType.RENAMED
    else -> HistoryEventType.OTHER
}

fun parseHistoryEventType(eventType: String?): HistoryEventType = parseLidarrEventType(eventType)

/**
 * One history entry: title and subtitle say what it is about (for example a series and
 * "S01E02 · Pilot"), sourceTitle is the release name, quality the quality name, message the
 * failure or ignore reason and mediaId the movie, series or artist it belongs to.
 */
data class HistoryItem(
    @JvmField val instance: ServerConfig,
    @JvmField val id: Int,
    @JvmField val eventType: HistoryEventType,
    @JvmField val title: String,
    @JvmField val subtitle: String?,
    @JvmField val sourceTitle: String?,
    @JvmField val quality: String?,
    @JvmField val date: Instant?,
    @JvmField val message: String?,
    @JvmField val mediaId: Int?,
) {
    /**
     * The series history form: sourceTitle is the title line, episodeInfo the episode code, quality
     * the release name and qualityName the quality.
     */
    constructor(
        config: ServerConfig,
        id: Int,
        type: HistoryEventType,
        sourceTitle: String,
        episodeInfo: String?,
        quality: String?,
        qualityName: String?,
        date: Instant?,
        errorMessage: String?,
    ) : this(config, id, type, sourceTitle, episodeInfo, quality, qualityName, date, errorMessage, null)
}

data class QueueItem(
    @JvmField val instance: ServerConfig,
    @JvmField val id: Int,
    @JvmField val title: String,
    @JvmField val subtitle: String?,
    @JvmField val artist: String,
    @JvmField val quality: String?,
    @JvmField val size: Long,
    @JvmField val sizeLeft: Long,
    @JvmField val timeLeft: Long?,
    @JvmField val status: String,
    @JvmField val trackedDownloadStatus: String,
    @JvmField val trackedDownloadState: String,
    @JvmField val statusMessages: List<String>,
    @JvmField val errorMessage: String?,
    @JvmField val downloadId: String?,
    @JvmField val protocol: String?,
    @JvmField val downloadClient: String?,
    @JvmField val indexer: String?,
    @JvmField val outputPath: String?,
) {
    /** The line under the title of the item's sheet: the tracked state, or the status while there is none. */
    @JvmField
    val statusText: String = trackedDownloadState.ifBlank { status }

    /** The share downloaded, 0 while the size is unknown: the queue's rows, its sheet and the ongoing notification show it. */
    fun progress(): Double = if (size > 0) (size - sizeLeft).toDouble() / size else 0.0

    /** Whether the item is downloading now, as the ongoing notification counts it. */
    fun isActive(): Boolean = status.equals("downloading", true)
}

/** A movie or series of the library as a manual import target. */
data class LibraryItem(
    @JvmField val id: Int,
    @JvmField val title: String,
    @JvmField val year: Int?,
)

data class QualityProfile(
    @JvmField val id: Int,
    @JvmField val name: String,
)

data class RootFolder(
    @JvmField val path: String,
    @JvmField val freeSpace: Long?,
    @JvmField val accessible: Boolean,
)

data class Tag(
    @JvmField val id: Int,
    @JvmField val label: String,
)

data class RenamePreview(
    @JvmField val episodeFileId: Int,
    @JvmField val episodeNumbers: String,
    @JvmField val existingPath: String,
    @JvmField val newPath: String,
)

data class RenameResult(
    @JvmField val movieFileId: Int,
    @JvmField val existingPath: String,
    @JvmField val newPath: String,
)

/** An artist lookup result; id is the library id when the artist is already in the library. */
data class ArtistItem(
    @JvmField val raw: JsonObject,
    @JvmField val name: String,
    @JvmField val disambiguation: String?,
    @JvmField val overview: String?,
    @JvmField val artistType: String?,
    @JvmField val genres: List<String>,
    @JvmField val foreignArtistId: String?,
    @JvmField val id: Int?,
)

/** One Lidarr album, with its artist when the reply embeds it. */
data class MovieEditor(
    @JvmField val raw: JsonObject,
    @JvmField val id: Int,
    @JvmField val artistId: Int,
    @JvmField val title: String,
    @JvmField val disambiguation: String?,
    @JvmField val albumType: String?,
    @JvmField val secondaryTypes: List<String>,
    @JvmField val monitored: Boolean,
    @JvmField val releaseDate: Instant?,
    @JvmField val trackFileCount: Int,
    @JvmField val trackCount: Int,
    @JvmField val sizeOnDisk: Long,
    @JvmField val duration: Long?,
    @JvmField val genres: List<String>,
    @JvmField val artist: Artist?,
)

/**
 * One Lidarr artist, filled field by field into the Artist class.
 */
fun Artist(
    raw: JsonObject,
    server: ServerConfig,
    artistId: Int,
    name: String,
    sortName: String,
    disambiguation: String?,
    overview: String?,
    artistType: String?,
    status: String,
    monitored: Boolean,
    monitorNewItems: String,
    qualityProfileId: Int,
    metadataProfileId: Int,
    rootFolderPath: String?,
    path: String?,
    tags: List<Int>,
    genres: List<String>,
    added: Instant?,
    albumCount: Int,
    trackFileCount: Int,
    trackCount: Int,
    sizeOnDisk: Long,
    rating: Double?,
    nextAlbum: String?,
    nextAlbumDate: Instant?,
    foreignArtistId: String?,
): Artist {
    val artist = Artist()
    artist.raw = raw
    artist.server = server
    artist.artistId = artistId
    artist.name = name
    artist.sortName = sortName
    artist.disambiguation = disambiguation
    artist.overview = overview
    artist.artistType = artistType
    artist.status = status
    artist.monitored = monitored
    artist.monitorNewItems = monitorNewItems
    artist.qualityProfileId = qualityProfileId
    artist.metadataProfileId = metadataProfileId
    artist.rootFolderPath = rootFolderPath
    artist.path = path
    artist.tags = tags
    artist.genres = genres
    artist.added = added
    artist.albumCount = albumCount
    artist.trackFileCount = trackFileCount
    artist.trackCount = trackCount
    artist.sizeOnDisk = sizeOnDisk
    artist.rating = rating
    artist.nextAlbum = nextAlbum
    artist.nextAlbumDate = nextAlbumDate
    artist.foreignArtistId = foreignArtistId
    return artist
}

/**
 * One file offered for manual import, under the names the queue client gives its fields; the
 * relative path is the file's shown name and the episode description its episode label.
 */
fun ImportFile(
    rawData: JsonObject,
    path: String,
    relativePath: String,
    size: Long,
    quality: String?,
    rejections: List<String>,
    movieId: Int?,
    movieTitle: String?,
    seriesId: Int?,
    seriesTitle: String?,
    seasonNumber: Int?,
    episodeIds: List<Int>,
    episodeDescription: String?,
): ImportFile {
    // The lists go in as plain lists, which only the Java constructor takes, so this function
    // does not call itself.
    val anyRejections: List<Any?> = rejections
    return ImportFile(
        rawData, path, relativePath, size, quality, anyRejections, movieId, movieTitle, seriesId, seriesTitle, seasonNumber,
        episodeIds as List<Any?>, episodeDescription,
    )
}
