/*
 * A pending change of an xb3 state: a is the time it starts at and g the time now, b its target
 * (null when none), e its easing curve and h the play time left.
 */
package unnamed;

public final class qb3 {
    public long a;
    public Object b;
    public Curve e;
    public long g;
    public long h;

    /** An easing curve: a gives its value at the given point. */
    public interface Curve {
        float a(int point);
    }
}
