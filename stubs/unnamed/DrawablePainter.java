/*
 * TODO
 */
package unnamed;

public class DrawablePainter {
}
