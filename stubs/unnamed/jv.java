/*
 * Stands in, under a name the decompiled layouts call, for Compose foundation's Box measure policy (c,
 * maybeCachedBoxMeasurePolicy), wrapped in a MeasurePolicyAdapter. This holds only that member; the
 * class's other members the code calls (a, d) are not known.
 */
package unnamed;

import androidx.compose.ui.Alignment;

public final class jv {
    private jv() {
    }

    public static MeasurePolicyAdapter c(Alignment alignment, boolean propagateMinConstraints) {
        return BoxPolicies.box(alignment, propagateMinConstraints);
    }
}
