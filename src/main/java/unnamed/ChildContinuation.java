/*
 * Resumption state for ServerApi.listBackups: it stores the delivered result, sets the top bit of
 * label while keeping its lower bits, and calls listBackups again with itself.
 */
package unnamed;

public final class ChildContinuation extends ContextJob {
    public int label;
    public Object result;
    public final ServerApi api;

    public ChildContinuation(ServerApi serverApi, ContextJob completion) {
        super(completion);
        this.api = serverApi;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.api.listBackups(this);
    }
}
