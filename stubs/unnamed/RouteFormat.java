/*
 * String concatenation as the compiler's helper does it for the decompiled code: prefix, the first
 * int, the separator and the second int.
 */
package unnamed;

public final class RouteFormat {
    private RouteFormat() {
    }

    public static String join(int first, int second, String prefix, String separator) {
        return prefix + first + separator + second;
    }
}
