/*
 * Exposes one constant, DefaultElevation, set to 3.0 when the class initialises.
 */
package unnamed;

public abstract class ElevationTokens {
    public static final float DefaultElevation;

    static {
        ColorToken colorToken = ColorToken.SurfaceContainer;
        DefaultElevation = 3.0F;
        ShapeToken shapeToken = ShapeToken.CornerExtraSmall;
    }
}
