/*
 * Two ints kept together, the zero default of a composition local (DefaultValueProvider) and the
 * value some lambdas carry.
 */
package unnamed;

public final class ZeroPairB {
    public final int first;
    public final int second;

    /** The state holder SuspendBlockAction case 8 reads its value from. */
    public Holder stateHolder;

    public ZeroPairB(int first, int second) {
        this.first = first;
        this.second = second;
    }

    public static final class Holder {
        public StateValue valueState;
    }
}
