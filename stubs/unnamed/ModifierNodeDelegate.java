/*
 * Stands in for Compose's ObserverModifierNode: startObserving runs again whenever a state it read changes.
 */
package unnamed;

import androidx.compose.ui.node.ObserverModifierNode;

public interface ModifierNodeDelegate extends ObserverModifierNode {
    void startObserving();

    @Override
    default void onObservedReadsChanged() {
        startObserving();
    }
}
