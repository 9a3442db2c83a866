/*
 * Stands in for a Compose modifier-node visitor: visit is called with each node of a walk.
 */
package unnamed;

public interface NodeVisitor {
    void visit(Object node);
}
