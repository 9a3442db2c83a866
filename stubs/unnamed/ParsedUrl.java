/*
 * Stands in for OkHttp's HttpUrl under the name the server form reads a parsed address by: wraps the
 * real okhttp3.HttpUrl, with its host as a field.
 */
package unnamed;

import okhttp3.HttpUrl;

public final class ParsedUrl {
    public final HttpUrl url;
    public final String host;

    public ParsedUrl(HttpUrl url) {
        this.url = url;
        this.host = url.host();
    }

    @Override
    public String toString() {
        return url.toString();
    }
}
