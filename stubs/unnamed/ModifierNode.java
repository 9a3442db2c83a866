/*
 * TODO
 */
package unnamed;

public class ModifierNode {
}
