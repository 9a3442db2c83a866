/*
 * The style attributes a render traversal starts an element with (RenderVisitor.visitStart); the code calls nothing on it.
 */
package unnamed;

public interface StyleAttributes {
}
