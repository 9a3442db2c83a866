/*
 * TODO
 */
package unnamed;

public class TextLayoutHolder {
}
