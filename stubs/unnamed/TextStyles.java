/*
 * TODO
 */
package unnamed;

public class TextStyles {
}
