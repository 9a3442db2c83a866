/*
 * Stands in for Compose's aspect-ratio modifier element: the code sets the ratio after making it, so
 * the real aspectRatio modifier is built from it each time the element is folded.
 */
package unnamed;

import androidx.compose.foundation.layout.AspectRatioKt;

public final class AspectRatioNode extends DeferredModifier {
    public float ratio;

    @Override
    protected androidx.compose.ui.Modifier real() {
        return AspectRatioKt.aspectRatio(androidx.compose.ui.Modifier.Companion, ratio, false);
    }
}
