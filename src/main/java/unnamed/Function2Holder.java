/*
 * Abstract base that keeps one two-argument function for subclasses; the reference cannot change
 * after construction.
 */
package unnamed;

public abstract class Function2Holder {
    public final SuspendFunction2 function;

    public Function2Holder(SuspendFunction2 function) {
        this.function = function;
    }
}
