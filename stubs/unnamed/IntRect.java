/*
 * TODO
 */
package unnamed;

public class IntRect {
}
