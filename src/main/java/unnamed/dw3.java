/*
 * One animation of a float from a start value to an end value with a spec, in a scope.
 */
package unnamed;

public final class dw3 {
    public final ci1 scope;
    public final b54 spec;
    public final Float startValue;
    public final Float endValue;

    public dw3(ci1 scope, b54 spec, Float startValue, Float endValue, Object unused) {
        this.scope = scope;
        this.spec = spec;
        this.startValue = startValue;
        this.endValue = endValue;
    }
}
