/*
 * Stands in, under a name the decompiled layouts call, for Compose foundation's Row and Column measure
 * policies (rowMeasurePolicy and columnMeasurePolicy; which of the two follows from the
 * arrangement and alignment given, whatever the function is called). Each policy comes wrapped in a
 * MeasurePolicyAdapter.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;

public final class RowLayout {
    private RowLayout() {
    }

    public static MeasurePolicyAdapter rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Object composer, int changed) {
        return RowPolicies.row(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicyAdapter measurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Object composer, int changed) {
        return RowPolicies.row(arrangement, alignment, composer, changed);
    }

}
