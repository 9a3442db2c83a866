/*
 * TODO
 */
package unnamed;

public class SizeBox {
}
