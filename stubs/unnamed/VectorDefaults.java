/*
 * Stands in for Compose UI's vector defaults (VectorKt.DefaultFillType) under the name the code
 * reads the path fill type by: the real non-zero fill type.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.VectorKt;

public final class VectorDefaults {
    public static final int defaultFillType = VectorKt.getDefaultFillType();

    private VectorDefaults() {
    }
}
