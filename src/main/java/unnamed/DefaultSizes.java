/*
 * Holds a single static float constant, set to 0.38 when the class initialises.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

public abstract class DefaultSizes {

    public static final float DefaultFraction;

    static {
        ColorSchemeKeyTokens key = ColorSchemeKeyTokens.Error;
        DefaultFraction = 0.38F;
    }
}
