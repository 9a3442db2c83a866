/*
 * Stands in for Compose's DrawWithCacheElement: the code sets the cache block into the element after
 * making it, so the real drawWithCache modifier is built from the block each time it is folded.
 */
package unnamed;

import androidx.compose.ui.draw.DrawModifierKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DrawWithCacheElement implements Modifier {
    public Lambda1 block;
    public Object connection;
    public Object dispatcher;

    @SuppressWarnings("unchecked")
    private androidx.compose.ui.Modifier real() {
        return DrawModifierKt.drawWithCache(androidx.compose.ui.Modifier.Companion, (Function1) block);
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
