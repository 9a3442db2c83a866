/*
 * Stands in, under a name the decompiled composables call, for the Compose runtime's mutableStateOf (B),
 * through StateFactory, for the movie list's badges of a movie (g, see movieBadges), and for the packing
 * of a text unit from its value and unit type (C, as Compose UI's TextUnit keeps it in a Long). z and p are
 * the theme's typography and colour scheme, s the chevron of a row that opens more.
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

    /** The theme's typography (MaterialTheme.typography) as the decompiled code reads it. */
    public static n54 z(Object composer) {
        return (n54) ((f81) composer).j(p54.a);
    }

    /** The theme's colour scheme (MaterialTheme.colorScheme) as the decompiled code reads it. */
    public static n80 p(Object composer) {
        return (n80) ((f81) composer).j(p80.a);
    }

    /** The chevron that ends a row which opens more (material's KeyboardArrowRight). */
    public static androidx.compose.ui.graphics.vector.ImageVector s() {
        return androidx.compose.material.icons.filled.KeyboardArrowRightKt.getKeyboardArrowRight(
                androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    public static java.util.List<MovieBadge> g(Movie movie, boolean queued) {
        return MovieListViewsKt.movieBadges(movie, queued);
    }
}
