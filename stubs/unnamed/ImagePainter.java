/*
 * Paints an image result of another kind than a bitmap or a drawable; it keeps the image.
 */
package unnamed;

public final class ImagePainter extends Painter {
    public ImageResult image;
}
