/*
 * The filters of the torrent list, saved by name. The order is fixed: matchesFilter switches on the
 * ordinal (all, downloading, completed, stopped, errored). Each chip shows its filter's label.
 */
package unnamed;

public enum TorrentFilter {
    ALL(com.raldevex.arrctrl.R.string.maint_log_all), DOWNLOADING(com.raldevex.arrctrl.R.string.state_downloading),
    COMPLETED(com.raldevex.arrctrl.R.string.state_completed), STOPPED(com.raldevex.arrctrl.R.string.state_stopped),
    ERROR(com.raldevex.arrctrl.R.string.state_error);

    public final int labelRes;

    TorrentFilter(int labelRes) {
        this.labelRes = labelRes;
    }

    public static final java.util.List<TorrentFilter> ENTRIES = java.util.List.of(values());
}
