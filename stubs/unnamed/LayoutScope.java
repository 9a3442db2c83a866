/*
 * One of the decompiled code's names for Compose's IntrinsicMeasureScope (the scope a measure policy's
 * intrinsic sizes are asked in, with its layout direction); it is the real interface. Resolver, the
 * measure scope, extends it.
 */
package unnamed;

public interface LayoutScope extends androidx.compose.ui.layout.IntrinsicMeasureScope {
}
