/*
 * The Radarr client as the movie list loads it: parseMovie turns one movie object of a reply into
 * the list's movie (null when it lacks an id). fetch and fetchHeader read its first count items and
 * their header, as RangeFetchCoroutine calls them.
 */
package unnamed;

import kotlinx.serialization.json.JsonObject;

public interface RangeSource {
    ListHolder parseMovie(JsonObject json);

    Object fetch(int count);

    Object fetchHeader(int count);
}
