/*
 * The sheets the torrent screen's menu opens through its shared dialog holder (StateSetter kinds
 * 27 to 29): delete, category and tags.
 */
package unnamed;

public enum SeasonEntrySheets {
    DELETE, CATEGORY, TAGS
}
