/*
 * The tabs of the activity screen, in the order the tab row dispatches on: the download queue, the
 * torrents, the history.
 */
package unnamed;

public enum ActivityTab {
    QUEUE, TORRENTS, HISTORY
}
