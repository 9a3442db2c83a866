/*
 * Stands in for Compose's currentValueOf on a CompositionLocalConsumerModifierNode: the local's
 * value where the node sits. The local may be the real CompositionLocal or a LocalKey holding it.
 * A node that is not a real consumer node sits in no composition, so it reads null (no provider).
 */
package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;

public final class LocalReads {
    private LocalReads() {
    }

    public static Object currentValueOf(Object node, Object local) {
        CompositionLocal real = local instanceof DefaultKey ? ((DefaultKey) local).local : (CompositionLocal) local;
        if (node instanceof CompositionLocalConsumerModifierNode) {
            return CompositionLocalConsumerModifierNodeKt.currentValueOf((CompositionLocalConsumerModifierNode) node, real);
        }
        return null;
    }
}
