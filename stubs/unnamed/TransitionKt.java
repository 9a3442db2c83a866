/*
 * Compose foundation's column measure policy under the name StatusTextLambda calls it by
 * (rememberTransition: the vertical arrangement and the alignment, whose horizontal part places the
 * children).
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;

public final class TransitionKt {
    private TransitionKt() {
    }

    public static MeasurePolicyAdapter rememberTransition(Arrangement.Vertical arrangement, Alignment alignment, Object composer, int changed) {
        Alignment.Horizontal horizontal = new BiasAlignment.Horizontal(((BiasAlignment) alignment).getHorizontalBias());
        return RowPolicies.column(arrangement, horizontal, composer, changed);
    }
}
