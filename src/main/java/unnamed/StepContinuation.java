/*
 * Records the resumed value in result, sets the top bit of stateBits, then re-enters outer.h1 with
 * this object and returns whatever h1 returns.
 */
package unnamed;

public final class StepContinuation extends vg0 {
    public rr0 savedValue;
    public js0 parentFlow;
    public Object result;
    public int stateBits;
    public final hs0 outer;

    public StepContinuation(hs0 outer, vg0 completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.outer.h1(null, this);
    }
}
