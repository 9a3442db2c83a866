/*
 * The scope the beyond-bounds search hands its block after each step: the lazy node, the current
 * interval (an ObjectRef) and the direction.
 */
package unnamed;

public final class BeyondBoundsScope {
    public LazyBeyondBoundsNode node;
    public Object intervalRef;
    public byte direction;
}
