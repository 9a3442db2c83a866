/*
 * The size an image is decoded for, in pixels (the image loader's Size).
 */
package unnamed;

public final class TargetSize {
    public final int width;
    public final int height;

    public TargetSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
