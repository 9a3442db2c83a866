/*
 * Stands in for material3's CornerBasedShape under the name CornerStyle: it holds the real shape.
 */
package unnamed;

import androidx.compose.foundation.shape.CornerBasedShape;

public final class CornerStyle {
    public final CornerBasedShape real;

    public CornerStyle(CornerBasedShape real) {
        this.real = real;
    }
}
