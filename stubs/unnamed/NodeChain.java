/*
 * TODO
 */
package unnamed;

public class NodeChain {
}
