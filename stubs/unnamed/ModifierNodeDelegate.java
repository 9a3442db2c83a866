/*
 * Stands in for Compose's ObserverModifierNode: startObserving runs again whenever a state it read changes;
 * draw is the drawing node that R8 merged under the same name.
 */
package unnamed;

import androidx.compose.ui.node.ObserverModifierNode;

public interface ModifierNodeDelegate extends ObserverModifierNode {
    /** Nodes that only draw (DelegatingModifierNode) observe nothing. */
    default void startObserving() {
    }

    /** A drawing node's draw step (the name R8 merged this interface with). */
    default void draw(DrawScopeRef scope) {
    }

    @Override
    default void onObservedReadsChanged() {
        startObserving();
    }
}
