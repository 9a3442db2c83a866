/*
 * A helper class of the decompiled code. Here only its kotlin stdlib part: areEqual, which hands
 * on to kotlin.jvm.internal.Intrinsics.areEqual, and compareValues (kotlin.comparisons), which
 * puts null first; createCoroutine, kotlin's createCoroutineUnintercepted of a block with a receiver,
 * as a lazily started coroutine prepares its body; and Compose foundation's WindowInsets(left, top, right, bottom) in pixels
 * (windowInsets: the one int is left, the trailing int the default mask, each set bit leaving top,
 * right or bottom at 0); wrap, the image loader's Image of a bitmap drawable.
 */
package unnamed;

public final class Intrinsics {
    private Intrinsics() {
    }

    public static Insets windowInsets(int left, int defaults) {
        return Insets.ofPixels((defaults & 1) != 0 ? 0 : left, 0, 0, 0);
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static int compareValues(Comparable first, Comparable second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(first, second);
    }

    public static kotlin.coroutines.Continuation createCoroutine(Object receiver, kotlin.coroutines.Continuation completion,
            kotlin.jvm.functions.Function2 block) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
    }

    /** The image loader's Image of a bitmap drawable. */
    public static DrawableHolder wrap(android.graphics.drawable.BitmapDrawable drawable) {
        return new DrawableHolder(drawable);
    }
}
