/*
 * Stands in for material3's LocalTypography under the name TypeScales.local (see TypographyKey).
 */
package unnamed;

public final class TypeScales {
    public static final CompositionLocalKey local = TypographyKey.LOCAL;

    private TypeScales() {
    }
}
