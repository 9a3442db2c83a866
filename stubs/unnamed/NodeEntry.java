/*
 * Stands in for Compose's SemanticsNodeWithAdjustedBounds: one entry of the current semantics
 * node map.
 */
package unnamed;

public final class NodeEntry {
    public SemanticsItem node;
}
