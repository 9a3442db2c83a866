/*
 * Stands in for Compose UI's MeasurePolicy under the name Background, which the decompiled layouts give
 * the box measure policy (see MeasurePolicyAdapter, which is of this name too).
 */
package unnamed;

public interface Background extends androidx.compose.ui.layout.MeasurePolicy {
}
