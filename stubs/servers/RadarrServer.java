/*
 * Stands in for Radarr (movies, API v3): the movie list (also filtered by tmdbId) and one movie by
 * id, from the seed's movies, besides what every *arr stand-in answers.
 */
package servers;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.regex.Matcher;

public class RadarrServer extends ArrServer {
    public RadarrServer(JsonObject data) {
        super("Radarr", "/api/v3", data);
    }

    @Override
    protected void answerKind(Call call) throws IOException {
        Matcher matcher;
        if (call.is("GET", "/movie")) {
            String tmdbId = call.query.get("tmdbId");
            call.sendJson(200, tmdbId == null ? list("movies") : filter(list("movies"), "tmdbId", Long.parseLong(tmdbId)));
        } else if ((matcher = call.match("GET", "/movie/(\\d+)")) != null) {
            JsonObject movie = find(list("movies"), "id", Long.parseLong(matcher.group(1)));
            if (movie == null) {
                notFound(call);
            } else {
                call.sendJson(200, movie);
            }
        }
    }
}
