/*
 * Compose foundation's IndicationModifierElement as ModifierUtils.wrap builds it (interaction source b,
 * indication c, set after construction): a real Modifier that hands on to foundation's
 * Modifier.indication over those two.
 */
package unnamed;

import androidx.compose.foundation.Indication;
import androidx.compose.foundation.IndicationKt;
import androidx.compose.foundation.interaction.InteractionSource;

public final class nh1 extends DeferredModifier {
    public InteractionSource b;
    public Indication c;

    @Override
    protected androidx.compose.ui.Modifier real() {
        return IndicationKt.indication(androidx.compose.ui.Modifier.Companion, b, c);
    }
}
