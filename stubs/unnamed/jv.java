/*
 * Stands in, under a name the decompiled layouts call, for Compose foundation's Box measure policy (c,
 * maybeCachedBoxMeasurePolicy), wrapped in a MeasurePolicyAdapter, and for the Box of a modifier alone
 * (a). The class's other member the code calls (d) is not known.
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
}
