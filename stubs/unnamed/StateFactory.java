/*
 * Stands in for the Compose runtime's mutableStateOf under the names the decompiled code calls: each makes
 * a new structurally compared snapshot state holding the given value.
 */
package unnamed;

public final class StateFactory {
    private StateFactory() {
    }

    public static <T> MutableStateAdapter<T> mutableStateOf(T value) {
        return MutableStateAdapter.of(value);
    }

    public static <T> MutableStateAdapter<T> mutableState(T value) {
        return MutableStateAdapter.of(value);
    }

    public static <T> MutableStateAdapter<T> createState(T value) {
        return MutableStateAdapter.of(value);
    }
}
