/*
 * Resumes ServerApi.getSystemStatus: each resume stores the incoming value in result, sets label's top bit
 * and re-enters getSystemStatus with this continuation; record keeps the status reply while the host
 * config is read.
 */
package unnamed;

import kotlinx.serialization.json.JsonObject;

public final class StateRetainingContinuation extends ContextJob {

    public Object result;
    public final ServerApi coroutine;

    public int label;

    public JsonObject record;

    public StateRetainingContinuation(ServerApi api, ContextJob parent) {
        super(parent);
        coroutine = api;
    }

    @Override
    public final Object invokeSuspend(Object param) {
        result = param;
        label |= Integer.MIN_VALUE;
        return coroutine.getSystemStatus(this);
    }
}
