/*
 * The Radarr client as the movie list loads it: parseMovie turns one movie object of a reply into
 * the list's movie (null when it lacks an id).
 */
package unnamed;

import kotlinx.serialization.json.JsonObject;

public interface RangeSource {
    ListHolder parseMovie(JsonObject json);
}
