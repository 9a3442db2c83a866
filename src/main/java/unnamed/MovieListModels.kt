/*
 * The choices of the movie list: the sort field (stored by name in the settings, so the names are the
 * keys ConfigBackupCodec accepts, and the order is the order of the labels in sortLabelRes), the series
 * list's sort field (likewise, ConfigBackupCodec.seriesSortKeys), the filter
 * chips in the order the list applies them, the stored sort preference, and the bulk actions offered for
 * the selected movies (in the order showBulkActions tells them apart).
 */
package unnamed

enum class MovieSort {
    TITLE,
    YEAR,
    ADDED,
    RELEASE,
    SIZE,
    RATING,
}

enum class SeriesSort {
    TITLE,
    YEAR,
    ADDED,
    NEXT_AIRING,
    PREVIOUS_AIRING,
    SIZE,
    PROGRESS,
}

/** ALL keeps every movie; MISSING is monitored, available and without a file; QUEUED is in the download queue. */
enum class MovieFilter {
    ALL,
    MONITORED,
    UNMONITORED,
    MISSING,
    DOWNLOADED,
    QUEUED,
}

/** The movie list's sort as the settings keep it: a MovieSort name and the direction. */
data class SortPreference(
    @JvmField val field: String,
    @JvmField val descending: Boolean,
)

/** PROFILE asks for a quality profile; DELETE asks whether to delete the files and add an import exclusion. */
enum class BulkAction {
    MONITOR,
    UNMONITOR,
    PROFILE,
    SEARCH,
    DELETE,
}
