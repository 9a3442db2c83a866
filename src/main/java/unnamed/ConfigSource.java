/*
 * Where a ConfigHolder's settings come from.
 */
package unnamed;

public interface ConfigSource {
}
