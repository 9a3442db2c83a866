/*
 * TODO
 */
package unnamed;

public class ImagePainter {
}
