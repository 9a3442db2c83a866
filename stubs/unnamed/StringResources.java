/*
 * Stands in for the Compose UI's string resource functions (stringResource, with and without format
 * arguments, and pluralStringResource) under the names the decompiled composables call: each reads the
 * app's resources through the current composition.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

public final class StringResources {
    private StringResources() {
    }

    public static String string(int id, Object composer) {
        return StringResources_androidKt.stringResource(id, (Composer) composer, 0);
    }

    public static String stringResource(int id, Object composer) {
        return string(id, composer);
    }

    public static String get(int id, Object composer) {
        return string(id, composer);
    }

    public static String stringRes(int id, Object composer) {
        return string(id, composer);
    }

    /** The string formatted with the given arguments. */
    public static String format(int id, Object[] formatArgs, Object composer) {
        return StringResources_androidKt.stringResource(id, formatArgs, (Composer) composer, 0);
    }

    public static String formattedStringResource(int id, Object[] formatArgs, Object composer) {
        return format(id, formatArgs, composer);
    }

    public static String stringResWithArgs(int id, Object[] formatArgs, Object composer) {
        return format(id, formatArgs, composer);
    }

    /** The plural form for count, formatted with the given arguments. */
    public static String plural(int id, int count, Object[] formatArgs, Object composer) {
        return StringResources_androidKt.pluralStringResource(id, count, formatArgs, (Composer) composer, 0);
    }

    public static String pluralRes(int id, int count, Object[] formatArgs, Object composer) {
        return plural(id, count, formatArgs, composer);
    }
}
