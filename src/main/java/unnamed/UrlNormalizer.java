/*
 * Normalizes the server url a user types: trims it, adds http:// when no scheme is given, drops
 * trailing slashes, writes the scheme in lower case, and returns null unless OkHttp can parse the result as an http or https url.
 */
package unnamed;

public final class UrlNormalizer {
    /** A scheme at the start of a url, such as "http://". */
    public static final RegexHolder PATTERN = new RegexHolder("^[A-Za-z][A-Za-z0-9+.-]*://");

    private UrlNormalizer() {
    }

    public static String normalize(String url) {
        if (url == null) {
            return null;
        }
        String trimmed = url.trim();
        if (trimmed.isEmpty()) {
            return null;
        }
        if (!PATTERN.regex.containsMatchIn(trimmed)) {
            trimmed = "http://" + trimmed;
        }
        while (trimmed.endsWith("/")) {
            trimmed = trimmed.substring(0, trimmed.length() - 1);
        }
        okhttp3.HttpUrl parsed = okhttp3.HttpUrl.parse(trimmed);
        // The scheme is kept in lower case, as the image loader and the plain-HTTP warning compare it.
        return parsed == null ? null : parsed.scheme() + trimmed.substring(trimmed.indexOf(':'));
    }
}
