/*
 * TODO
 */
package unnamed;

public class DelegatingNode {
}
