/*
 * TODO
 */
package unnamed;

public class DrawBehindElement {
}
