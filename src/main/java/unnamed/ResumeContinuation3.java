/*
 * Continuation for SuspendingTask.execute: on resume it stores the input, marks the label and
 * calls execute again with itself.
 */
package unnamed;

public final class ResumeContinuation3 extends ContextJob {
    public Object result;
    public Object input;
    public int label;
    public final SuspendingTask owner;

    public ResumeContinuation3(SuspendingTask owner, ContextJob completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // Sets the sign bit of label and keeps the lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
