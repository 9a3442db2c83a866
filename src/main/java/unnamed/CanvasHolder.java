/*
 * Holds one shared scratch Canvas and pulls the platform Canvas out of a Compose Canvas.
 */
package unnamed;

import android.graphics.Canvas;

public abstract class CanvasHolder {

    public static final Canvas SCRATCH_CANVAS = new Canvas();


    public static final Canvas unwrapCanvas(androidx.compose.ui.graphics.Canvas canvas) {
       // getClass() serves as a null check, and the cast requires an AndroidCanvas.
       canvas.getClass();
       return ((androidx.compose.ui.graphics.AndroidCanvas)canvas).getInternalCanvas();
    }
}
