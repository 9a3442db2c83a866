/*
 * Compose's observeReads as the decompiled nodes call it: runs block, and calls the node's
 * onObservedReadsChanged when a state it read changes.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ObserverModifierNode;
import androidx.compose.ui.node.ObserverModifierNodeKt;
import kotlin.jvm.functions.Function0;

public final class MapUtils {
    public static void observeReads(Object node, Object block) {
        ObserverModifierNodeKt.observeReads((Modifier.Node & ObserverModifierNode) node, (Function0) block);
    }
}
