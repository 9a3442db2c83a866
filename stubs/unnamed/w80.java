/*
 * Stands in, under a name the decompiled layouts call, for Compose foundation's columnMeasurePolicy (a),
 * wrapped in a MeasurePolicyAdapter.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;

public final class w80 {
    private w80() {
    }

    public static MeasurePolicyAdapter a(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Object composer, int changed) {
        return RowPolicies.column(arrangement, alignment, composer, changed);
    }
}
