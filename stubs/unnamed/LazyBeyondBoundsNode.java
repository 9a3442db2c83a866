/*
 * TODO
 */
package unnamed;

public class LazyBeyondBoundsNode {
}
