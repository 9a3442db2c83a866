/*
 * Stands in, under a name the decompiled composables call, for the Compose runtime's mutableStateOf (B),
 * through StateFactory, and for Compose's TextUnit pack (C: a text unit's value and unit type in one long).
 * The class's other members the code calls belong to other libraries.
 */
package unnamed;

public final class vp1 {
    private vp1() {
    }

    /** Packs value with the unit type bits of unit, as Compose's TextUnit keeps them. */
    public static long C(float value, long unit) {
        return unit | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }

    public static <T> MutableStateAdapter<T> B(T value) {
        return StateFactory.mutableStateOf(value);
    }
}
