/*
 * Loads drawables by resource id, first from a per-Context cache of weakly held constant states
 * and then from the Context itself. getDrawable and loadDrawable lock on the instance. The first
 * load also checks once that a test vector resource inflates as a platform VectorDrawable, and
 * throws if it does not.
 */
package unnamed;

import androidx.collection.LongSparseArray;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import com.raldevex.arrctrl.R;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public final class DrawableManager {
    public static DrawableManager INSTANCE;
    public WeakHashMap mDrawableCaches;
    public TypedValue mTypedValue;
    public boolean mHasCheckedVectorDrawableSetup;

    static {
        PorterDuff.Mode mode = PorterDuff.Mode.SRC_IN;
        new ColorFilterCache(6);
    }

    /**
     * The TypedValue is created lazily and reused, with each call overwriting it. The key puts the
     * asset cookie in the high 32 bits and the resolved data in the low bits. A hit returns a new
     * Drawable built from the stored constant state. If that state has already been collected, its
     * entry is removed and null is returned, as on any miss.
     */
    public final Drawable getCachedDrawable(Context context, int i) {
        TypedValue typedValue = this.mTypedValue;
        if (typedValue == null) {
            typedValue = new TypedValue();
            this.mTypedValue = typedValue;
        }
        context.getResources().getValue(i, typedValue, true);
        long j = ((long) typedValue.assetCookie << 32) | typedValue.data;
        synchronized (this) {
            LongSparseArray cache = (LongSparseArray) this.mDrawableCaches.get(context);
            if (cache != null) {
                Reference reference = (WeakReference) cache.get(j);
                if (reference != null) {
                    Drawable.ConstantState constantState = (Drawable.ConstantState) reference.get();
                    if (constantState != null) {
                        return constantState.newDrawable(context.getResources());
                    }
                    cache.remove(j);
                }
            }
            return null;
        }
    }

    public final synchronized Drawable getDrawable(Context context, int i) {
        return loadDrawable(context, i);
    }

    public final Drawable loadDrawable(Context context, int i) {
        Drawable drawable;
        synchronized (this) {
            // The flag is set before the test drawable loads because that load calls back into
            // loadDrawable; the nested call then sees true and skips this check instead of
            // recursing. If the check fails, the flag is reset, so the next call checks and throws
            // again.
            if (!this.mHasCheckedVectorDrawableSetup) {
                this.mHasCheckedVectorDrawableSetup = true;
                Drawable drawable2 = getDrawable(context, R.drawable.abc_vector_test);
                if (drawable2 == null || !"android.graphics.drawable.VectorDrawable".equals(drawable2.getClass().getName())) {
                    this.mHasCheckedVectorDrawableSetup = false;
                    throw new IllegalStateException("This app has been built with an incorrect configuration. Please configure your build for VectorDrawableCompat.");
                }
            }
            drawable = getCachedDrawable(context, i);
            if (drawable == null) {
                // On a cache miss the drawable comes straight from the Context.
                drawable = context.getDrawable(i);
            }
            if (drawable != null) {
                synchronized (this) {
                }
            }
            if (drawable != null) {
                int state = DrawableUtils.DEFAULT;
            }
        }
        return drawable;
    }
}
