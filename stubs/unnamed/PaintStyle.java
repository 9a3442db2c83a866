/*
 * The paint a render traversal draws a path with (RenderVisitor.visitPath); the code calls nothing on it.
 */
package unnamed;

public interface PaintStyle {
}
