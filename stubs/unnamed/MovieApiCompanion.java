/*
 * The type under which the movie details screen reads MovieApi's companion object (MovieApi.Companion is one).
 */
package unnamed;

public interface MovieApiCompanion {
}
