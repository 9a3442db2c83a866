/*
 * Stands in, under a name the decompiled layouts call, for Compose foundation's Box measure policy
 * (maybeCachedBoxMeasurePolicy). Each policy comes wrapped in a MeasurePolicyAdapter.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;

public final class BoxLayout {
    private BoxLayout() {
    }

    public static MeasurePolicyAdapter boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return new MeasurePolicyAdapter(BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints));
    }
}
