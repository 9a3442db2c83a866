/*
 * TODO
 */
package unnamed;

public class LayoutNode {
}
