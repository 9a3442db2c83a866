/*
 * Stands in for OkHttp's HttpUrl.Builder parse step under the name the server form uses: parse reads
 * the address (resolved against base when one is given) and throws IllegalArgumentException when it is
 * not an http or https URL, as OkHttp does; build gives the parsed URL.
 */
package unnamed;

import okhttp3.HttpUrl;

public final class UrlParser {
    private HttpUrl url;

    public UrlParser parse(HttpUrl base, String input) {
        HttpUrl parsed = base == null ? HttpUrl.get(input) : base.resolve(input);
        if (parsed == null) {
            throw new IllegalArgumentException("Invalid URL: " + input);
        }
        this.url = parsed;
        return this;
    }

    public ParsedUrl build() {
        return new ParsedUrl(url);
    }
}
