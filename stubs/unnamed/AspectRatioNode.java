/*
 * TODO
 */
package unnamed;

public class AspectRatioNode {
}
