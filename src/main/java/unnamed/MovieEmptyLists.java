/*
 * The add-movie screen (AddMovieRoute: look up a movie and add it to a Radarr server), as
 * NavRouteDispatcher's kind 1 calls it. The screen is still to come: AddMovieRoute's destination is
 * empty until then, so nothing reaches this yet.
 */
package unnamed;

public final class MovieEmptyLists {
    private MovieEmptyLists() {
    }

    public static void AddMovieScreen(String serverId, String term, Object composer, int changed) {
        throw new UnsupportedOperationException("The add-movie screen is still to come");
    }
}
