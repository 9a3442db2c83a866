/*
 * The sheets the torrent screen's menu opens through its shared dialog holder (DialogOpener kinds 0
 * to 3: queue position, speed limits, location, share limits; StateSetter kinds 27 to 29: delete,
 * category and tags).
 */
package unnamed;

public enum SeasonEntrySheets {
    QUEUE_POSITION, SPEED_LIMITS, LOCATION, SHARE_LIMITS, DELETE, CATEGORY, TAGS
}
