/*
 * Pairs a fixed key with a count and a value, both of which can change.
 */
package unnamed;

public final class RegistryEntry {
    public final v13 key;
    public int count;
    public Object value;

    public RegistryEntry(v13 key, int count, Object value) {
        this.key = key;
        this.count = count;
        this.value = value;
    }
}
