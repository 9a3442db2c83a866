/*
 * Stands in, under a name the decompiled code calls, for the Compose runtime's mutableStateOf (also called
 * stateOf). This holds only those members; the class's other members the code calls (colors, typography,
 * errorMessage, ...) belong to the app's theme.
 */
package unnamed;

public final class AppTheme2 {
    private AppTheme2() {
    }

    public static <T> MutableStateAdapter<T> mutableStateOf(T value) {
        return MutableStateAdapter.of(value);
    }

    public static <T> MutableStateAdapter<T> stateOf(T value) {
        return MutableStateAdapter.of(value);
    }

    /** An enum constant's name as shown: lower case with a capital first letter. */
    public static String format(String name) {
        String lower = name.toLowerCase(java.util.Locale.ROOT);
        return lower.isEmpty() ? lower : Character.toUpperCase(lower.charAt(0)) + lower.substring(1);
    }
}
