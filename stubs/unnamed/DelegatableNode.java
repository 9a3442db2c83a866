/*
 * A modifier node that other nodes can delegate to (Compose's DelegatableNode).
 */
package unnamed;

public interface DelegatableNode {
}
