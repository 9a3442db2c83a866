/*
 * Holds the view that a text input's input method manager is looked up from.
 */
package unnamed;

public class TimeZoneConfig {
    public Object view;
}
