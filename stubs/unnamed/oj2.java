/*
 * Static helpers under an R8-merged name: E reads a composition local from a modifier node (Compose's
 * currentValueOf).
 */
package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;

public final class oj2 {
    public static Object E(Object node, Object local) {
        CompositionLocal real = local instanceof LocalKey ? ((LocalKey) local).local : (CompositionLocal) local;
        return CompositionLocalConsumerModifierNodeKt.currentValueOf((CompositionLocalConsumerModifierNode) node, real);
    }
}
