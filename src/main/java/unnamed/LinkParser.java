/*
 * Reads the ids of an arrctrl:// deep link for MainActivity.handleIntent: intParam is the query
 * parameter as an int, or null when it is missing or not a whole number.
 */
package unnamed;

import android.net.Uri;

public final class LinkParser implements RouteParser {
    public static final LinkParser INSTANCE = new LinkParser();

    public static Integer intParam(Uri uri, String name) {
        String value = uri.getQueryParameter(name);
        if (value == null) {
            return null;
        }
        try {
            return Integer.valueOf(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
