/*
 * Stands in, under a name the decompiled composables call, for the Compose runtime's mutableStateOf (B),
 * through StateFactory, for the movie list's badges of a movie (g, see movieBadges), and for the packing
 * of a text unit from its value and unit type (C, as Compose UI's TextUnit keeps it in a Long). The class's
 * other members the code calls belong to other libraries.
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

    public static java.util.List<MovieBadge> g(Movie movie, boolean queued) {
        return MovieListViewsKt.movieBadges(movie, queued);
    }
}
