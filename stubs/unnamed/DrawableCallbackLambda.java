/*
 * A merged lambda class of the decompiled code; the kind byte picks the body. Kind 20 makes the
 * Drawable.Callback of a DrawablePainter: an invalidation bumps the painter's tick state, so Compose
 * redraws it; scheduling runs on the main thread's handler.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import kotlin.jvm.functions.Function0;

public final class DrawableCallbackLambda implements Function0<Object> {
    public final byte kind;
    public DrawablePainter painter;

    public DrawableCallbackLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Handler handler = new Handler(Looper.getMainLooper());
        return new Drawable.Callback() {
            @Override
            public void invalidateDrawable(Drawable who) {
                painter.drawInvalidateTick.setValue((Integer) painter.drawInvalidateTick.getValue() + 1);
            }

            @Override
            public void scheduleDrawable(Drawable who, Runnable what, long when) {
                handler.postAtTime(what, when);
            }

            @Override
            public void unscheduleDrawable(Drawable who, Runnable what) {
                handler.removeCallbacks(what);
            }
        };
    }
}
