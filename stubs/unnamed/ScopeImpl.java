/*
 * Stands in for kotlinx.coroutines' ContextScope (internal there): a coroutine scope over a fixed
 * context. Scopes.create makes one.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ScopeImpl implements TaskScope {
    public final CoroutineContext context;

    public ScopeImpl(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.context;
    }

    @Override
    public String toString() {
        return "CoroutineScope(coroutineContext=" + this.context + ')';
    }
}
