/*
 * The material3 colour scheme local under the names the decompiled code reads it by; see ColorSchemes.
 */
package unnamed;

public final class ColorLocals {
    public static final CompositionLocalKey COLOR_SCHEME = ColorSchemes.LOCAL;
    public static final CompositionLocalKey LOCAL_COLORS = ColorSchemes.LOCAL;

    private ColorLocals() {
    }
}
