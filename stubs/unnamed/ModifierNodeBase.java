/*
 * Stands in for Compose's Modifier.Node as the decompiled nodes extend it: a real Modifier.Node that can read
 * composition locals, keeps isAttached as a field, starts on attach and stops on detach, and hands out its
 * coroutine scope.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;

public abstract class ModifierNodeBase extends Modifier.Node implements CompositionLocalConsumerModifierNode {
    public boolean isAttached;

    @Override
    public void onAttach() {
        isAttached = true;
        onStart();
    }

    @Override
    public void onDetach() {
        onStop();
        isAttached = false;
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public final CoroutineScope2 coroutineScope() {
        kotlinx.coroutines.CoroutineScope scope = getCoroutineScope();
        return scope::getCoroutineContext;
    }
}
