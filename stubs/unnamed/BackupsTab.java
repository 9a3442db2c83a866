/*
 * The maintenance screen's tabs (backups first, as the screen's state starts on it).
 */
package unnamed;

public enum BackupsTab {
    BACKUPS
}
