/*
 * Stands in, under a name the decompiled layouts call, for Compose foundation's Box measure policy (c,
 * maybeCachedBoxMeasurePolicy), wrapped in a MeasurePolicyAdapter, and for the Box of a modifier alone
 * (a), and for Box's placement of one child (d, placeInBox).
 */
package unnamed;

import androidx.compose.ui.Alignment;

public final class jv {
    private jv() {
    }

    public static MeasurePolicyAdapter c(Alignment alignment, boolean propagateMinConstraints) {
        return BoxPolicies.box(alignment, propagateMinConstraints);
    }

    public static void a(androidx.compose.ui.Modifier modifier, Object composer, int changed) {
        androidx.compose.foundation.layout.BoxKt.Box(modifier, (androidx.compose.runtime.Composer) composer, changed);
    }

    public static void d(androidx.compose.ui.layout.Placeable.PlacementScope scope, MeasuredChild child, Measurable2 measurable,
            androidx.compose.ui.unit.LayoutDirection direction, int boxWidth, int boxHeight, Alignment alignment) {
        DrawParams.place(scope, child, direction, boxWidth, boxHeight, alignment);
    }
}
