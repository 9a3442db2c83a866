/*
 * Stands in, under a name the decompiled composables call, for the Compose runtime's mutableStateOf (B),
 * through StateFactory. The class's other members the code calls belong to other libraries.
 */
package unnamed;

public final class vp1 {
    private vp1() {
    }

    public static <T> MutableStateAdapter<T> B(T value) {
        return StateFactory.mutableStateOf(value);
    }
}
