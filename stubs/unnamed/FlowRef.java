/*
 * A reference a render traversal starts an element with, as RenderVisitor.visitStart takes it; the code calls nothing on it.
 */
package unnamed;

public interface FlowRef {
}
