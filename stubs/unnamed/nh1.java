/*
 * Compose foundation's IndicationModifierElement as ModifierUtils.wrap builds it (interaction source b,
 * indication c, set after construction): a real Modifier that hands on to foundation's
 * Modifier.indication over those two.
 */
package unnamed;

import androidx.compose.foundation.Indication;
import androidx.compose.foundation.IndicationKt;
import androidx.compose.foundation.interaction.InteractionSource;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class nh1 implements androidx.compose.ui.Modifier {
    public InteractionSource b;
    public Indication c;

    private androidx.compose.ui.Modifier real() {
        return IndicationKt.indication(androidx.compose.ui.Modifier.Companion, b, c);
    }

    @Override
    public <R> R foldIn(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return real().foldIn(initial, operation);
    }

    @Override
    public <R> R foldOut(R initial, Function2<? super Element, ? super R, ? extends R> operation) {
        return real().foldOut(initial, operation);
    }

    @Override
    public boolean any(Function1<? super Element, Boolean> predicate) {
        return real().any(predicate);
    }

    @Override
    public boolean all(Function1<? super Element, Boolean> predicate) {
        return real().all(predicate);
    }
}
