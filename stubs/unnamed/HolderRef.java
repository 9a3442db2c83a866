/*
 * A reference a render traversal draws a path with, as RenderVisitor.visitPath takes it; the code calls nothing on it.
 */
package unnamed;

public interface HolderRef {
}
