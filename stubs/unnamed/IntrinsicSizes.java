/*
 * TODO
 */
package unnamed;

public class IntrinsicSizes {
}
