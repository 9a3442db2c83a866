/*
 * Stands in for Compose's SemanticsModifierNode: whether it clears or merges its descendants'
 * semantics, and applyTo, which writes its properties to a receiver.
 */
package unnamed;

public interface SemanticsSourceNode {
    boolean clearsDescendants();

    boolean mergesDescendants();

    void applyTo(SemanticsReceiver receiver);
}
