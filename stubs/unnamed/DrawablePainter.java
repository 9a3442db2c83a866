/*
 * Paints an Android drawable (accompanist's DrawablePainter): the drawable, a tick state that the
 * drawable's callback bumps to redraw, its intrinsic size state and that callback, made on first use.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawablePainter extends Painter {
    public Drawable drawable;
    public MutableState drawInvalidateTick;
    public MutableState intrinsicSize;
    public LazyValue callback;
}
