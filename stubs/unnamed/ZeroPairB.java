/*
 * Two ints kept together, the zero default of a composition local (DefaultValueProvider) and the
 * value some lambdas carry.
 */
package unnamed;

public final class ZeroPairB {
    public final int first;
    public final int second;

    public ZeroPairB(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
