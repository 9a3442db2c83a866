/*
 * TODO
 */
package unnamed;

public class Insets2 {
}
