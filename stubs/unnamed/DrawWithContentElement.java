/*
 * TODO
 */
package unnamed;

public class DrawWithContentElement {
}
