/*
 * Stands in for OkHttp's HttpUrl.Builder as the code parses addresses with it: parse reads an
 * absolute URL (or one relative to base) with OkHttp's parser, which throws
 * IllegalArgumentException for a malformed one, and build gives the parsed URL's scheme, host,
 * port (the scheme's default when none is written) and whether it is https.
 */
package unnamed;

public final class HttpUrlBuilder {
    private okhttp3.HttpUrl parsed;

    public HttpUrlBuilder parse(Object base, String input) {
        parsed = base == null ? okhttp3.HttpUrl.get(input) : ((okhttp3.HttpUrl) base).resolve(input);
        if (parsed == null) throw new IllegalArgumentException("Malformed URL: " + input);
        return this;
    }

    public HttpUrl build() {
        return new HttpUrl(parsed);
    }
}
