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

    /** The modifier filling the whole of the available size (fillMaxSize()). */
    public static ModifierAdapter fill(Modifier modifier) {
        return ModifierAdapter.of(androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifier, 1.0F));
    }
}
