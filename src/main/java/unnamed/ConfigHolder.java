/*
 * Holds a ConfigSource, and the stream configuration map read from it when there is one.
 */
package unnamed;

public final class ConfigHolder {
    public ConfigSource source;
    public Object map;
}
