/*
 * Holds the HTTP client that the image loader's network fetcher sends its calls through.
 */
package unnamed;

public final class ClientHolder {
    public HttpClient client;
}
