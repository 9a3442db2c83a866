/*
 * Wraps OkHttp's HttpUrl under this merged name: a scheme, d host, e port, b() the encoded path.
 */
package unnamed;

import okhttp3.HttpUrl;

public final class yd1 {
    public final HttpUrl url;
    public final String a;
    public final String d;
    public final int e;

    public yd1(HttpUrl url) {
        this.url = url;
        this.a = url.scheme();
        this.d = url.host();
        this.e = url.port();
    }

    /** The url wrapped, or null for none. */
    public static yd1 of(HttpUrl url) {
        return url == null ? null : new yd1(url);
    }

    public final String b() {
        return url.encodedPath();
    }
}
