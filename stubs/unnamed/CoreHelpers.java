/*
 * Stands in for kotlin.collections' Map.getValue (fails with NoSuchElementException for a missing
 * key) and Compose's observeReads on a modifier node, under the name the code calls them by.
 */
package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

public final class CoreHelpers {
    private CoreHelpers() {
    }

    public static Object getValueOrThrow(Object key, Map map) {
        return MapsKt.getValue(map, key);
    }

    /**
     * Runs block while the node observes the state it reads; a node that is not a real Compose
     * observer node just runs it.
     */
    public static void observeReads(Object node, Function0 block) {
        if (node instanceof androidx.compose.ui.Modifier.Node
                && node instanceof androidx.compose.ui.node.ObserverModifierNode) {
            androidx.compose.ui.node.ObserverModifierNodeKt.observeReads(
                    (androidx.compose.ui.Modifier.Node & androidx.compose.ui.node.ObserverModifierNode) node, block);
        } else {
            block.invoke();
        }
    }
}
