/*
 * How soon the app lock closes again once the app leaves the screen, as kept in AppSettings.
 */
package unnamed;

public enum LockTimeout {
    IMMEDIATELY
}
