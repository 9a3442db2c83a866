/*
 * The theme choice kept in AppSettings: follow the system, or always light or dark.
 */
package unnamed;

public enum ThemeState {
    SYSTEM,
    LIGHT,
    DARK
}
