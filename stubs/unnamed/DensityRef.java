/*
 * Stands in for Compose's Density as the decompiled code names it: a real Density; toPx turns dp into
 * pixels.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

public interface DensityRef extends Density {
    default float toPx(float dp) {
        return dp * getDensity();
    }
}
