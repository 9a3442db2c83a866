/*
 * TODO
 */
package unnamed;

public class MutableVector {
}
