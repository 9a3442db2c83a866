/*
 * Stands in for Compose foundation's column measure policy factory under the decompiled name
 * BorderFactory.create (see Border and ColumnPolicies).
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;

public final class BorderFactory {
    private BorderFactory() {
    }

    public static MeasurePolicyAdapter create(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Object composer, int changed) {
        return ColumnPolicies.columnPolicy(arrangement, alignment, composer, changed);
    }
}
