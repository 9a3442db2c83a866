/*
 * A parsed server url with the parts the decompiled code reads as fields (scheme, host, port, whether it
 * is https), over OkHttp's HttpUrl.
 */
package unnamed;

public final class HttpUrl {
    public final okhttp3.HttpUrl real;
    public final String scheme;
    public final String host;
    public final int port;
    public final boolean https;

    public HttpUrl(okhttp3.HttpUrl real) {
        this.real = real;
        this.scheme = real.scheme();
        this.host = real.host();
        this.port = real.port();
        this.https = real.isHttps();
    }
}
