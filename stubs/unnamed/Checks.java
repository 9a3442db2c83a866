/*
 * Kotlin's require failure under the name the decompiled code calls: an IllegalArgumentException
 * whose message is the text followed by the offending value.
 */
package unnamed;

public final class Checks {
    private Checks() {
    }

    public static void illegalArgument(String text) {
        throw new IllegalArgumentException(text);
    }

    public static void illegalArgument(Object value, String text) {
        throw new IllegalArgumentException(text + value);
    }
}
