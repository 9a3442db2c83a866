/*
 * Resumes factory.run with itself as continuation: invokeSuspend stores the incoming result, sets
 * label's top bit, and returns whatever run returns.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendInvoker extends ContextJob {
    public final ClientFactory factory;
    public Object result;
    public int label;

    public SuspendInvoker(ClientFactory factory, Continuation $completion) {
        super($completion);
        this.factory = factory;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        Object res =
                factory.run(null, this);
        return res;
    }
}
