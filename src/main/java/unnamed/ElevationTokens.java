/*
 * Exposes one constant, DefaultElevation, set to 3.0 when the class initialises.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;

public abstract class ElevationTokens {
    public static final float DefaultElevation;

    static {
        ColorSchemeKeyTokens colorToken = ColorSchemeKeyTokens.SurfaceContainer;
        DefaultElevation = 3.0F;
        ShapeKeyTokens shapeToken = ShapeKeyTokens.CornerExtraSmall;
    }
}
