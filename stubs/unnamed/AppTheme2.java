/*
 * Stands in, under a name the decompiled code calls, for the Compose runtime's mutableStateOf (also called
 * stateOf). It also reads the app theme's colours and typography
 * (material3's, through StateHelpers).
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

    /** The app theme's colours: MaterialTheme's colour scheme (see StateHelpers.colorScheme). */
    public static ColorScheme colors(Composer composer) {
        return StateHelpers.colorScheme(composer);
    }

    /** The text of a failed load (see ComposeHelpers.errorMessage). */
    public static String errorMessage(ApiError error, String serverName, Composer composer) {
        return ComposeHelpers.errorMessage((LoadError) error, serverName, composer);
    }

    /** The app theme's text styles: MaterialTheme's typography (see StateHelpers.typography). */
    public static Typography typography(Composer composer) {
        return StateHelpers.typography(composer);
    }

    /** An enum constant's name as shown: lower case with a capital first letter. */
    public static String format(String name) {
        String lower = name.toLowerCase(java.util.Locale.ROOT);
        return lower.isEmpty() ? lower : Character.toUpperCase(lower.charAt(0)) + lower.substring(1);
    }

    /** The icon of an informing card (Material's info icon). */
    public static Icon2 getInfoIcon() {
        return new Icon2(androidx.compose.material.icons.filled.InfoKt.getInfo(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
