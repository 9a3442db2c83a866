/*
 * Stands in for the image loader's DecodeResult: the decoded image and whether it was sampled
 * below its full size.
 */
package unnamed;

public final class DecodeResult {
    public final DrawableHolder image;
    public final boolean isSampled;

    public DecodeResult(DrawableHolder image, boolean isSampled) {
        this.image = image;
        this.isSampled = isSampled;
    }
}
