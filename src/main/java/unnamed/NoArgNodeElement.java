/*
 * A shared element whose d builds a fresh NoArgNode(0, null, 15) and whose g changes nothing.
 * Equality is by identity, and the fixed hash is consistent with that.
 */
package unnamed;

public final class NoArgNodeElement extends n62 {
    public static final NoArgNodeElement INSTANCE = new NoArgNodeElement();

    @Override
    public final h62 d() {
        return new NoArgNode(0, null, 15);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this;
    }

    @Override
    public final void g(h62 node) {
        // The node carries no arguments, so there is nothing to update
        NoArgNode noArgNode = (NoArgNode) node;
    }

    @Override
    public final int hashCode() {
        return 1739042953;
    }
}
