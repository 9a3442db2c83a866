/*
 * Stands in, under a name the decompiled layouts call, for Compose foundation's Row and Column measure
 * policies (rowMeasurePolicy and columnMeasurePolicy; which of the two follows from the
 * arrangement and alignment given, whatever the function is called). Each policy comes wrapped in a
 * MeasurePolicyAdapter.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;

public final class ColumnLayouts {
    private ColumnLayouts() {
    }

    public static MeasurePolicyAdapter columnPolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Object composer, int changed) {
        return RowPolicies.column(arrangement, alignment, composer, changed);
    }
}
