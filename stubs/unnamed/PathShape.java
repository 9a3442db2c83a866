/*
 * The path a render traversal draws (RenderVisitor.visitPath); the code calls nothing on it.
 */
package unnamed;

public interface PathShape {
}
