/*
 * Paints a bitmap (Compose's BitmapPainter): the image, its packed size and whether it is filtered.
 */
package unnamed;

public final class BitmapPainter extends Painter {
    public final AndroidImageBitmap image;
    public final long size;
    public boolean filterEnabled;

    public BitmapPainter(AndroidImageBitmap image, long size) {
        this.image = image;
        this.size = size;
    }
}
