/*
 * The context a render traversal starts an element in (RenderVisitor.visitStart); the code calls nothing on it.
 */
package unnamed;

public interface RenderContext {
}
