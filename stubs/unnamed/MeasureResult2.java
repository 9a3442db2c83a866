/*
 * One of the decompiled code's names for Compose's MeasureResult (a layout's size, alignment lines and
 * placement); it is the real interface.
 */
package unnamed;

public interface MeasureResult2 extends androidx.compose.ui.layout.MeasureResult {
}
