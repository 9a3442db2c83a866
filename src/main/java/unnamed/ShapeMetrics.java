/*
 * Shared shape constants: a default corner shape and two corner radii, 8 and 24, set once when the
 * class loads.
 */
package unnamed;

import androidx.compose.material3.tokens.ShapeKeyTokens;

public abstract class ShapeMetrics {

    public static final ShapeKeyTokens defaultCornerShape = ShapeKeyTokens.CornerFull;

    public static final float smallCornerRadius;

    public static final float largeCornerRadius;

    static {
        smallCornerRadius = 8.0f;
        largeCornerRadius = 24.0f;
    }
}
