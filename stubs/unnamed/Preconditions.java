/*
 * Argument and state checks under the name the decompiled code calls them by, and the string
 * resource reads some composables make through it (see StringResources).
 */
package unnamed;

public final class Preconditions {
    private Preconditions() {
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A failed check: Kotlin's check with its lazy message already worked out. */
    public static void check(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static String stringResource(int id, Object composer) {
        return StringResources.get(id, composer);
    }

    public static String stringResource(int id, Object[] formatArgs, Object composer) {
        return StringResources.format(id, formatArgs, composer);
    }
}
