/*
 * Stands in for Compose's DelegatingNode as DirectionAwareNode uses it: attach and detach are its
 * onAttach and onDetach, isAttached is kept as a field, isSelfDirty is shouldAutoInvalidate, and
 * addDelegate and removeDelegate hand on to delegate and undelegate (a NodeHolder gives its node).
 */
package unnamed;

import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatingNode;

public abstract class DelegatingUiNode extends DelegatingNode {
    public boolean isAttached;

    @Override
    public void onAttach() {
        isAttached = true;
        attach();
    }

    @Override
    public void onDetach() {
        detach();
        isAttached = false;
    }

    public void attach() {
    }

    public void detach() {
    }

    /** Called when the layout direction may have changed. */
    public void updateLayoutDirection() {
    }

    public boolean isSelfDirty() {
        return true;
    }

    @Override
    public boolean getShouldAutoInvalidate() {
        return isSelfDirty();
    }

    public final void addDelegate(Object node) {
        delegate(unwrap(node));
    }

    public final void removeDelegate(Object node) {
        undelegate(unwrap(node));
    }

    private static DelegatableNode unwrap(Object node) {
        return node instanceof NodeHolder ? ((NodeHolder) node).node : (DelegatableNode) node;
    }
}
