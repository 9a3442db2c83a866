/*
 * Resumes ServerApi.load: each resume stores the incoming value in result, sets label's top bit
 * and re-enters load with this continuation.
 */
package unnamed;

public final class StateRetainingContinuation extends ContextJob {

    public Object result;
    public final ServerApi coroutine;

    public int label;

    public JsonRecord record;

    public StateRetainingContinuation(ServerApi api, ContextJob parent) {
        super(parent);
        coroutine = api;
    }

    @Override
    public final Object invokeSuspend(Object param) {
        result = param;
        label |= Integer.MIN_VALUE;
        return coroutine.load(this);
    }
}
