/*
 * Provides a value on demand.
 */
package unnamed;

public interface ProviderHolder {
    Object get();
}
