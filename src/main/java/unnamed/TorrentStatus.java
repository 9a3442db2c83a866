/*
 * The status a torrent is shown under, worked out from the state string qBittorrent reports. The
 * order is fixed: stateLabel and the filters switch on the ordinal.
 */
package unnamed;

public enum TorrentStatus {
    DOWNLOADING, SEEDING, STOPPED, QUEUED, CHECKING, STALLED, ERROR, UNKNOWN
}
