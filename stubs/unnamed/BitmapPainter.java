/*
 * TODO
 */
package unnamed;

public class BitmapPainter {
}
