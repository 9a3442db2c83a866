/*
 * Stands in for an Android drawable as a painter draws it: its intrinsic width and height, and setSize draws
 * it onto the canvas.
 */
package unnamed;

public interface SizeProvider {
    int width();

    int height();

    void setSize(android.graphics.Canvas canvas);
}
