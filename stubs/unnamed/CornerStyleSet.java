/*
 * Stands in for material3's Shapes under the name CornerStyleSet: it builds the real Shapes from
 * the five corner shapes, smallest first.
 */
package unnamed;

import androidx.compose.material3.Shapes;

public final class CornerStyleSet {
    public final Shapes real;

    public CornerStyleSet(CornerStyle extraSmall, CornerStyle small, CornerStyle medium, CornerStyle large, CornerStyle extraLarge) {
        this.real = new Shapes(extraSmall.real, small.real, medium.real, large.real, extraLarge.real);
    }
}
