/*
 * Holds the suspended state for owner.h and re-enters it when resumed.
 */
package unnamed;

public final class ResumeContinuation4 extends Continuation2 {
    public m23 result;
    public Object value;
    public int label;
    public final al0 owner;

    public ResumeContinuation4(al0 owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Setting the sign bit on label marks this call as a resumption. Passing this lets owner.h
        // read label and value back.
        this.label |= Integer.MIN_VALUE;
        return this.owner.h(null, false, this);
    }
}
