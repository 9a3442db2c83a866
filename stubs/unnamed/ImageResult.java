/*
 * An image the image loader produced: a bitmap (BitmapImage), a drawable (DrawableImage) or another
 * kind.
 */
package unnamed;

public interface ImageResult {
}
