/*
 * Holds a single static float constant, set to 0.38 when the class initialises.
 */
package unnamed;

public abstract class DefaultSizes {

    public static final float DefaultFraction;

    static {
        ColorSchemeKey key = ColorSchemeKey.Error;
        DefaultFraction = 0.38F;
    }
}
