/*
 * Continuation that records the value it is resumed with in result, then calls owner.resumeWith
 * with null and itself so the owner can continue from label.
 */
package unnamed;

public final class ResumeContinuation2 extends Continuation2 {
    public Object extra;
    public Object result;
    public int label;
    public final ResumeOwner owner;

    public ResumeContinuation2(ResumeOwner resumeOwner, ParentContinuation completion) {
        super(completion);
        this.owner = resumeOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this continuation as resumed for the owner's state machine.
        this.label |= Integer.MIN_VALUE;
        return owner.resumeWith(null, this);
    }
}
