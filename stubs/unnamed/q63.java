/*
 * Stands in, under a name the decompiled layouts call, for Compose foundation's rowMeasurePolicy (a),
 * wrapped in a MeasurePolicyAdapter.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;

public final class q63 {
    private q63() {
    }

    public static MeasurePolicyAdapter a(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Object composer, int changed) {
        return RowPolicies.row(arrangement, alignment, composer, changed);
    }
}
