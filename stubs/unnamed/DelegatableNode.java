/*
 * TODO
 */
package unnamed;

public class DelegatableNode {
}
