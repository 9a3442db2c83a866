/*
 * Holds one shared scratch Canvas and pulls the platform Canvas out of a DrawCanvas.
 */
package unnamed;

import android.graphics.Canvas;

public abstract class CanvasHolder {

    public static final Canvas SCRATCH_CANVAS = new Canvas();


    public static final Canvas unwrapCanvas(DrawCanvas canvas) {
       // getClass() serves as a null check, and the cast requires a PlatformDrawCanvas.
       canvas.getClass();
       return ((PlatformDrawCanvas)canvas).canvas;
    }
}
