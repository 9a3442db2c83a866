/*
 * Stands in for material3's LocalTypography under the name TypographyLocals.LOCAL_TYPOGRAPHY (see
 * TypographyKey). The class's `current` key is the app's own typography local.
 */
package unnamed;

public final class TypographyLocals {
    public static final CompositionLocalKey LOCAL_TYPOGRAPHY = TypographyKey.LOCAL;
    public static final CompositionLocalKey current = LOCAL_TYPOGRAPHY;

    private TypographyLocals() {
    }
}
