/*
 * A helper class of the decompiled code. Here only its kotlin stdlib part: areEqual, which hands
 * on to kotlin.jvm.internal.Intrinsics.areEqual, and compareValues (kotlin.comparisons), which
 * puts null first; createCoroutine, kotlin's createCoroutineUnintercepted of a block with a receiver,
 * as a lazily started coroutine prepares its body; and Compose foundation's WindowInsets(left, top, right, bottom) in pixels
 * (windowInsets: the one int is left, the trailing int the default mask, each set bit leaving top,
 * right or bottom at 0); wrap, the image loader's Image of a bitmap drawable, and toDrawable, its
 * Image.asDrawable; kotlin's Continuation.intercepted; and Compose foundation's Canvas (drawCanvas).
 */
package unnamed;

public final class Intrinsics {
    /** The keys of a ParamsBuilder's width and height. */
    public static final Object WIDTH = "width";
    public static final Object HEIGHT = "height";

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

    public static kotlin.coroutines.Continuation intercepted(kotlin.coroutines.Continuation continuation) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
    }

    /** Compose foundation's Canvas: a spacer of the modifier's size that onDraw draws in. */
    public static void drawCanvas(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 onDraw,
            androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.foundation.CanvasKt.Canvas(modifier, onDraw, composer, changed);
    }

    /** The image loader's Image.asDrawable: a drawable image's own drawable, a bitmap in a BitmapDrawable. */
    public static android.graphics.drawable.Drawable toDrawable(ImageResult image, android.content.res.Resources resources) {
        if (image instanceof DrawableImage) {
            return ((DrawableImage) image).drawable;
        }
        return new android.graphics.drawable.BitmapDrawable(resources, ((BitmapImage) image).bitmap);
    }

    /** The image loader's Image of a bitmap drawable. */
    public static DrawableHolder wrap(android.graphics.drawable.BitmapDrawable drawable) {
        return new DrawableHolder(drawable);
    }
}
