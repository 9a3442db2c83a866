/*
 * Stands in, under a name the decompiled layouts call, for Compose foundation's Box measure policy
 * (maybeCachedBoxMeasurePolicy) and for the empty Box. Each policy comes wrapped in a
 * MeasurePolicyAdapter. This holds only those members; the class's other member the code calls
 * (warningIcon) is one of the app's icons.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

public final class DrawUtilsKt {
    private DrawUtilsKt() {
    }

    public static MeasurePolicyAdapter boxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return new MeasurePolicyAdapter(BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints));
    }

    public static MeasurePolicyAdapter measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return new MeasurePolicyAdapter(BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints));
    }

    /** An empty Box with this modifier (the real Box(modifier)). */
    public static void box(androidx.compose.ui.Modifier modifier, Object composer, int changed) {
        BoxKt.Box(modifier, (Composer) composer, changed);
    }
}
