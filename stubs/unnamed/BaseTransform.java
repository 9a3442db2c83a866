/*
 * Stands in for Compose's Painter, whose intrinsic size getter takes a name Java can't declare: key is the
 * packed intrinsic size, apply draws into the scope.
 */
package unnamed;

public abstract class BaseTransform {
    public abstract long key();

    public abstract void apply(rr1 context);
}
