/*
 * Checks the route a notification opens (MainActivity's OPEN extra) before it reaches navigation:
 * only the routes NotifyPoster builds pass: "health", "activity", and "movie", "series" or
 * "artist" followed by a server id and a positive media id of at most nine digits (the route's int).
 */
package unnamed;

import java.util.regex.Pattern;

public final class LinkValidator {
    public static final LinkValidator validator = new LinkValidator();
    private static final Pattern MEDIA_ROUTE = Pattern.compile("(movie|series|artist)/[A-Za-z0-9._-]+/[1-9][0-9]{0,8}");

    public final boolean isSafeRoute(String route) {
        return route.equals("health") || route.equals("activity") || MEDIA_ROUTE.matcher(route).matches();
    }
}
