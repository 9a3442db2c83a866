/*
 * Stands in for the image loader's Image: width (a), height (b), size in bytes (c), whether it may be
 * shared (d), and drawing onto a canvas (e). It is the ImageResult the painters take, under another name.
 */
package unnamed;

import android.graphics.Canvas;

public interface qe1 extends ImageResult {
    int a();

    int b();

    long c();

    boolean d();

    void e(Canvas canvas);
}
