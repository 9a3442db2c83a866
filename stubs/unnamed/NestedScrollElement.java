/*
 * Stands in for Compose's NestedScrollElement: the code sets the connection and dispatcher after making
 * it, so the real nestedScroll modifier is built from them each time the element is folded.
 */
package unnamed;

import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;

public final class NestedScrollElement extends DeferredModifier {
    public ScrollConnection connection;
    public ScrollDispatcher dispatcher;

    @Override
    protected androidx.compose.ui.Modifier real() {
        return NestedScrollModifierKt.nestedScroll(androidx.compose.ui.Modifier.Companion, connection, dispatcher != null ? dispatcher.real : null);
    }
}
