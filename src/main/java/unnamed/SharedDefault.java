/*
 * The image loader's default network cache strategy, which HttpFetcherFactory hands every
 * fetcher; it has no settings of its own.
 */
package unnamed;

public final class SharedDefault {
    public static final SharedDefault INSTANCE = new SharedDefault();

    private SharedDefault() {
    }
}
