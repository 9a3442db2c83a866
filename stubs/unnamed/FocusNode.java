/*
 * Stands in for Compose's focus target node as the invalidation reads it: its owner and the owner
 * reference it refreshes.
 */
package unnamed;

public final class FocusNode {
    public FocusOwner owner;
    public FocusOwner ownerRef;
}
