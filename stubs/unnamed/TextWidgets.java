/*
 * TODO
 */
package unnamed;

public class TextWidgets {
}
