/*
 * A Compose modifier whose fields the decompiled code sets after making it (the draw, aspect-ratio and
 * nested-scroll elements): the real modifier is built from them (real) each time the element is folded.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class DeferredModifier implements Modifier {
    /** The real modifier for the element's current fields. */
    protected abstract androidx.compose.ui.Modifier real();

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
