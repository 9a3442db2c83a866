/*
 * Contract for a host of a layout node. It exposes its node, root, priority and parent, and it
 * takes listeners plus layout, invalidation and detach requests.
 */
package unnamed;

public interface LayoutHost extends Measurable2 {
    LayoutNodeHandle getLayoutNode();
    LayoutRoot getRoot();
    int getPriority();

    LayoutHost getParentHost();
    void attachListener(TaskC listener);

    void requestLayout();
    void invalidate();
    void detach();
}
