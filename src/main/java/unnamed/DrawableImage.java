/*
 * Wraps an Android Drawable as a qe1 image. Sizes come from r84, e draws the drawable onto a
 * canvas, and d always reports false.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public final class DrawableImage implements qe1 {
    public Drawable drawable;

    @Override
    public final int a() {
        return r84.a(drawable);
    }

    @Override
    public final int b() {
        return r84.b(drawable);
    }

    @Override
    public final long c() {
        long intrinsicWidth = r84.a(this.drawable);
        // c multiplies r84.a by r84.b shifted left by 2, so a=10 and b=5 give 10*20=200. A
        // negative product is returned as 0.
        long intrinsicHeight = ((long) r84.b(this.drawable)) << 2;
        long j = intrinsicWidth * intrinsicHeight;
        if (j < 0) {
            return 0L;
        }
        return j;
    }

    @Override
    public final boolean d() {
        return false;
    }

    @Override
    public final void e(Canvas canvas) {
        this.drawable.draw(canvas);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof DrawableImage) {
            DrawableImage other = (DrawableImage)obj;
            return nl1.g(drawable, other.drawable);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // drawable must be non-null here, because its own hashCode is called.
        return drawable.hashCode() * 31 + 1237;
    }

    @Override
    public final String toString() {
        return "DrawableImage(drawable=" + drawable + ", shareable=false)";
    }
}
