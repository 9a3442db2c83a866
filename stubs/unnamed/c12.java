/*
 * Static helpers under an R8-merged name: y is CameraX's main-thread executor, v reads a packed Color
 * from its stored ULong bits, o is the stdlib's radix check (checkRadix), M foundation's Modifier.selectable
 * (see SelectableRows), c foundation's FlowRow (modifier, arrangements, content; see ProfileCardSlots).
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class c12 {
    private static aa1 mainThreadExecutor;

    public static synchronized aa1 y() {
        if (mainThreadExecutor == null) {
            mainThreadExecutor = new aa1(new Handler(Looper.getMainLooper()));
        }
        return mainThreadExecutor;
    }

    public static void c(androidx.compose.ui.Modifier modifier, Object horizontalArrangement, Object verticalArrangement, Object overflow,
            int maxItemsInEachRow, int maxLines, Object content, Object composer, int changed) {
        ProfileCardSlots.flowRow(modifier, horizontalArrangement, verticalArrangement, content, composer);
    }

    public static long v(long value) {
        return value;
    }

    public static ModifierAdapter M(androidx.compose.ui.Modifier modifier, boolean selected, Object role, SuspendBlock onClick) {
        return SelectableRows.selectable(modifier, selected, role, onClick);
    }

    public static int o(int radix) {
        return kotlin.text.CharsKt.checkRadix(radix);
    }
}
