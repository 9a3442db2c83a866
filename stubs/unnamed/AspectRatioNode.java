/*
 * Stands in for Compose's aspect-ratio modifier element: the code sets the ratio after making it, so
 * the real aspectRatio modifier is built from it each time the element is folded.
 */
package unnamed;

import androidx.compose.foundation.layout.AspectRatioKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AspectRatioNode implements Modifier {
    public float ratio;

    private androidx.compose.ui.Modifier real() {
        return AspectRatioKt.aspectRatio(androidx.compose.ui.Modifier.Companion, ratio, false);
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
