/*
 * TODO
 */
package unnamed;

public class BottomInset {
}
