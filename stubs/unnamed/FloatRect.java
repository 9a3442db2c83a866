/*
 * TODO
 */
package unnamed;

public class FloatRect {
}
