/*
 * Tells a font request callback the typeface it asked for (androidx.core's CallbackWithHandler step).
 */
package unnamed;

import android.graphics.Typeface;

public final class TypefaceTask implements Runnable {
    public final byte kind;
    public WorkCallback callback;
    public Typeface typeface;

    public TypefaceTask(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        callback.onTypefaceRetrieved(typeface);
    }
}
