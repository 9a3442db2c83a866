/*
 * Stands in for Compose UI's default path fill type (VectorKt.DefaultFillType, PathFillType.NonZero, 0)
 * under the three names the decompiled icon code reads it by.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.VectorKt;

public final class PathDefaults {
    public static final int fillRule = VectorKt.getDefaultFillType();
    public static final int fillType = fillRule;
    public static final int defaultFillType = fillRule;

    private PathDefaults() {
    }
}
