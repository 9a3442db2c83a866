/*
 * Continuation for Providers.awaitValue. invokeSuspend stores the result, sets the top bit of
 * label, and calls awaitValue again with null and this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ProxyContinuation extends Continuation2 {
    public kotlinx.coroutines.flow.StateFlow flow;
    public Object result;
    public int label;

    public ProxyContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return Providers.awaitValue(null, this);
    }
}
