/*
 * A URI as the image loader takes it: the whole text (url) and its scheme, null when it has none.
 */
package unnamed;

public final class FetchRequest implements TargetType {
    public final String url;
    public final String scheme;

    public FetchRequest(String url) {
        this.url = url;
        int colon = url.indexOf(':');
        int slash = url.indexOf('/');
        this.scheme = colon > 0 && (slash < 0 || colon < slash) ? url.substring(0, colon) : null;
    }

    @Override
    public String toString() {
        return this.url;
    }
}
