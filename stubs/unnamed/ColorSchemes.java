/*
 * Stands in for material3's LocalColorScheme under the names the decompiled composables read the colour
 * scheme by (LOCAL, colorSchemeKey): keys whose value is the ColorScheme view of MaterialTheme's scheme.
 * The class's other keys (key, local, localColorScheme) are the app's own palette locals.
 */
package unnamed;

import androidx.compose.material3.ColorSchemeKt;

public final class ColorSchemes {
    public static final CompositionLocalKey LOCAL =
            new CompositionLocalKey(ColorSchemeKt.getLocalColorScheme(), ColorScheme::of);
    public static final CompositionLocalKey colorSchemeKey = LOCAL;
    public static final CompositionLocalKey key = LOCAL;

    private ColorSchemes() {
    }
}
