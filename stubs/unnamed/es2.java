/*
 * Stands in for WorkManager's Preference record: a key and its long value.
 */
package unnamed;

public class es2 {
    public final String key;
    public final Long value;

    public es2(String key, Long value) {
        this.key = key;
        this.value = value;
    }
}
