/*
 * One of the decompiled code's names for a layout's measure policy; it is a real androidx MeasurePolicy,
 * and MeasurePolicyAdapter, which every measure policy function here returns, is of this type.
 */
package unnamed;

public interface RowMeasurePolicy extends androidx.compose.ui.layout.MeasurePolicy {
}
