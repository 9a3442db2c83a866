/*
 * Hands each step to handler, then returns that same step unchanged. handler must be set first.
 */
package unnamed;

public final class Interceptor extends NodeSource {
    public ClickAction handler;

    @Override // unnamed.NodeSource
    public final NodeColor intercept(NodeColor step) {
        handler.invoke(step);
        return step;
    }
}
