/*
 * Stands in for Compose's NestedScrollElement: the code sets the connection and dispatcher after making
 * it, so the real nestedScroll modifier is built from them each time the element is folded.
 */
package unnamed;

import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NestedScrollElement implements Modifier {
    public ScrollConnection connection;
    public ScrollDispatcher dispatcher;

    private androidx.compose.ui.Modifier real() {
        return NestedScrollModifierKt.nestedScroll(androidx.compose.ui.Modifier.Companion, connection, dispatcher != null ? dispatcher.real : null);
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
