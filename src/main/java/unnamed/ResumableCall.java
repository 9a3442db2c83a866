/*
 * Continuation frame for ActionCallback.resolve: resume stores the delivered value in result, sets
 * the sign bit of label, and re-enters resolve with this same frame.
 */
package unnamed;

public final class ResumableCall extends ContextJob {
    public int label;
    public final ActionCallback owner;
    public Object result;

    public ResumableCall(ActionCallback appContainer, ContextJob continuation) {
        super(continuation);
        this.owner = appContainer;
    }

    @Override
    public final Object resume(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolve(this);
    }
}
