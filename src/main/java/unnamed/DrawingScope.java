/*
 * Adds no members; lets DensityInfo types serve as a drawing scope.
 */
package unnamed;

public interface DrawingScope
extends androidx.compose.ui.unit.Density {
}
