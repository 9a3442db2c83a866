/*
 * Stands in, under a name the decompiled code calls, for the Compose runtime's mutableStateOf and Compose
 * graphics' Color(argb) (a colour packed as a long). This holds only those members; the class's other members the code calls (icons, colors, node look-ups, ...) belong to
 * the app or to other libraries.
 */
package unnamed;

public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    public static long color(long argb) {
        return androidx.compose.ui.graphics.ColorKt.Color(argb);
    }

    public static <T> MutableStateAdapter<T> mutableStateOf(T value) {
        return MutableStateAdapter.of(value);
    }
}
