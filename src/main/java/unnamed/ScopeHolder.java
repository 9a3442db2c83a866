/*
 * A small holder that R8 merged from several classes: one keeps a coroutine scope that getScope
 * hands out, one serves ExecutorHolder as a lock object, and one keeps a ripple's state (whether it
 * is enabled, the reference to its current interaction and its threshold state).
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ScopeHolder {
    public Object scope;
    public boolean enabled;
    public AtomicReference reference;
    public Object threshold;

    public final Object getScope() {
        return this.scope;
    }
}
