/*
 * The app's colours: the light and dark palettes (CtrlPalette, in its constructor's order), the accent
 * that text on the accent container takes (and the primary's text in the dark palette), and the accent
 * container. Colours are packed as Compose keeps them (the ARGB value in the high 32 bits).
 */
package unnamed;

public final class ColorTokens {
    /** Read as the class is first touched (the Compose compiler's stability flags: 0, stable). */
    public static final int marker = 0;
    public static final int SURFACE = marker;

    public static final long accent = argb(0xFF0E1F5C);

    private static final CtrlPalette LIGHT = new CtrlPalette(false, argb(0xFF3656C9), argb(0xFFFFFFFF),
            argb(0xFFF4F5F7), argb(0xFFE9EBEF), argb(0xFFD9DCE1), argb(0xFF8A9099), argb(0xFFE3E5E8),
            argb(0xFF15171A), argb(0xFF5C636E), argb(0xFF8A9099), argb(0xFFC62828), argb(0xFFFFFFFF),
            argb(0xFFFDE7E7), argb(0xFF5F1212), argb(0xFFD9DCE1), argb(0xFFC4C8CE), argb(0xFFFFFFFF),
            argb(0xFFC4C8CE));

    private static final CtrlPalette DARK = new CtrlPalette(true, argb(0xFF8FA8FF), argb(0xFF101214),
            argb(0xFF181B1F), argb(0xFF22262B), argb(0xFF2E3339), argb(0xFF6B727C), argb(0xFF262A30),
            argb(0xFFECEEF1), argb(0xFFA2A9B3), argb(0xFF6B727C), argb(0xFFFF8A80), argb(0xFF3B0A0A),
            argb(0xFF5C1A1A), argb(0xFFFFDAD6), argb(0xFF2E3339), argb(0xFF3A4047), argb(0xFFA2A9B3),
            argb(0xFF3A4047));

    private ColorTokens() {
    }

    public static CtrlPalette light() {
        return LIGHT;
    }

    public static CtrlPalette dark() {
        return DARK;
    }

    /** The theme's primary colour, read from the colour scheme in the composition. */
    public static long primary(Composer composer) {
        return ((ColorScheme) composer.consume(ColorSchemes.LOCAL)).primary;
    }

    public static long accentContainer() {
        return argb(0xFFDCE3FF);
    }

    /** The colour of a status that is off: the theme's secondary text (onSurfaceVariant, the palette's muted). */
    public static long disabledColor(Composer composer) {
        return ((ColorScheme) composer.consume(ColorSchemes.LOCAL)).secondaryText;
    }

    /** The colour of a status that is on: the theme's primary (the palette's accent text). */
    public static long enabledColor(Composer composer) {
        return ((ColorScheme) composer.consume(ColorSchemes.LOCAL)).primary;
    }

    private static long argb(int value) {
        return (long) value << 32;
    }
}
