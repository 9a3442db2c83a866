/*
 * String concatenation as the compiler's helper does it for the decompiled code: a prefix and an int.
 */
package unnamed;

public final class RouteText {
    private RouteText() {
    }

    public static String concat(String prefix, int value) {
        return prefix + value;
    }
}
