/*
 * Stands in for the window metrics calculator (INSTANCE) and its default decorator (DEFAULTS).
 */
package unnamed;

public final class MetricsCache {
    public static final MetricsCache INSTANCE = new MetricsCache();
    public static final Object DEFAULTS = new Object();

    private MetricsCache() {
    }
}
