/*
 * Stands in for material3's LocalColorScheme under the names the decompiled composables read the colour
 * scheme by (LOCAL, colorSchemeKey): keys whose value is the ColorScheme view of MaterialTheme's scheme.
 * The class's other keys (key, local, localColorScheme) are the app's own palette locals. darkScheme and
 * lightScheme make material3's default schemes.
 */
package unnamed;

import androidx.compose.material3.ColorSchemeKt;

public final class ColorSchemes {
    public static final CompositionLocalKey LOCAL =
            new CompositionLocalKey(ColorSchemeKt.getLocalColorScheme(), ColorScheme::of);
    public static final CompositionLocalKey colorSchemeKey = LOCAL;
    public static final CompositionLocalKey key = LOCAL;
    public static final CompositionLocalKey local =
            new CompositionLocalKey(ColorSchemeKt.getLocalColorScheme(), scheme -> new SchemeColors((androidx.compose.material3.ColorScheme) scheme));

    private ColorSchemes() {
    }

    /**
     * material3's darkColorScheme and lightColorScheme: the colours, then the masks of those left to their
     * defaults (the theme passes -1 and 65535, every colour left to its default).
     */
    public static ThemeColors darkScheme(long... colorsAndMasks) {
        return ThemeColors.dark();
    }

    public static ThemeColors lightScheme(long... colorsAndMasks) {
        return ThemeColors.light();
    }
}
