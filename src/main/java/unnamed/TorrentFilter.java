/*
 * The filters of the torrent list, saved by name. The order is fixed: matchesFilter switches on the
 * ordinal (all, downloading, completed, stopped, errored).
 */
package unnamed;

public enum TorrentFilter {
    ALL, DOWNLOADING, COMPLETED, STOPPED, ERROR;

    public static final java.util.List<TorrentFilter> ENTRIES = java.util.List.of(values());
}
