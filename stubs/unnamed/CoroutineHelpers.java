/*
 * Stands in for kotlinx.coroutines.BuildersKt under another decompiled name: launch comes from
 * CoroutineBuilders, and withContext hands on to the real one.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

public final class CoroutineHelpers extends CoroutineBuilders {

    private CoroutineHelpers() {
    }

    public static Object withContext(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    /** The painter of a loaded image (image loader helper kept under this name by the decompiled code). */
    public static androidx.compose.ui.graphics.painter.Painter toGraphic(LoadedImage image, android.content.Context context, int filterQuality) {
        return image.asPainter(context, filterQuality);
    }
}
