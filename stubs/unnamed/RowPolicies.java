/*
 * Stands in, under a name the decompiled layouts call, for Compose foundation's Row and Column measure
 * policies (rowMeasurePolicy and columnMeasurePolicy; which of the two follows from the
 * arrangement and alignment given, whatever the function is called). Each policy comes wrapped in a
 * MeasurePolicyAdapter.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

public final class RowPolicies {
    private RowPolicies() {
    }

    /** The remembered measure policy of a Row with these arrangement and alignment. */
    public static MeasurePolicyAdapter row(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Object composer, int changed) {
        return new MeasurePolicyAdapter(RowKt.rowMeasurePolicy(arrangement, alignment, (Composer) composer, changed));
    }

    /** The remembered measure policy of a Column with these arrangement and alignment. */
    public static MeasurePolicyAdapter column(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Object composer, int changed) {
        return new MeasurePolicyAdapter(ColumnKt.columnMeasurePolicy(arrangement, alignment, (Composer) composer, changed));
    }

    /** column, as the dialog bodies (ActionDialogContent) call it. */
    public static MeasurePolicyAdapter measureRow(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Object composer, int changed) {
        return column(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicyAdapter measurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Object composer, int changed) {
        return RowPolicies.row(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicyAdapter measurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Object composer, int changed) {
        return RowPolicies.column(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicyAdapter rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Object composer, int changed) {
        return RowPolicies.row(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicyAdapter rowMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Object composer, int changed) {
        return RowPolicies.column(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicyAdapter rowPolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Object composer, int changed) {
        return RowPolicies.row(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicyAdapter rowPolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Object composer, int changed) {
        return RowPolicies.column(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicyAdapter create(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Object composer, int changed) {
        return RowPolicies.column(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicyAdapter boxPolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Object composer, int changed) {
        return RowPolicies.column(arrangement, alignment, composer, changed);
    }
}
