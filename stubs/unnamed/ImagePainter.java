/*
 * Paints an image result of another kind than a bitmap or a drawable; it keeps the image.
 */
package unnamed;

public final class ImagePainter extends Painter {
    public ImageResult image;
    /** Whether the image is drawn with bitmap filtering. */
    public boolean filterEnabled = true;
    /** The loading state the image loader last gave it. */
    public LoadingState state;

    public void updateState(LoadingState state) {
        this.state = state;
    }
}
