/*
 * Stands in, under a name the decompiled code calls, for the Compose runtime's mutableStateOf. This holds
 * only that member; the class's other members the code calls (icons, colors, node look-ups, ...) belong to
 * the app or to other libraries.
 */
package unnamed;

public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    public static <T> MutableStateAdapter<T> mutableStateOf(T value) {
        return MutableStateAdapter.of(value);
    }
}
