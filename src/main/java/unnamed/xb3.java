/*
 * A time-driven state that ValueConverter updates: f is its current time, g its target, h the
 * callback run before each update and o the change pending on it, if any. x finishes the pending
 * change at once and C starts over from the new time; the subclass does both.
 */
package unnamed;

public abstract class xb3 {
    public long f;
    public Object g;
    public wm3 h;
    public qb3 o;

    public abstract void x();

    public abstract void C();
}
