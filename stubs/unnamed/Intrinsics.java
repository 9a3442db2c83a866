/*
 * A helper class of the decompiled code. Here only its kotlin stdlib part: areEqual, which hands
 * on to kotlin.jvm.internal.Intrinsics.areEqual, and compareValues (kotlin.comparisons), which
 * puts null first.
 */
package unnamed;

public final class Intrinsics {
    private Intrinsics() {
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static int compareValues(Comparable first, Comparable second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(first, second);
    }

    /** The image loader's Image of a bitmap drawable. */
    public static DrawableHolder wrap(android.graphics.drawable.BitmapDrawable drawable) {
        return new DrawableHolder(drawable);
    }
}
