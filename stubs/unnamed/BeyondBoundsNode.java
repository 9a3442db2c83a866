/*
 * TODO
 */
package unnamed;

public class BeyondBoundsNode {
}
