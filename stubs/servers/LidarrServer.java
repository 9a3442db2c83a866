/*
 * Stands in for Lidarr (music, API v1): the artist list, one artist by id and an artist's albums,
 * from the seed's artists and albums. An artist's statistics are summed from its albums', as
 * Lidarr does, so they follow the data.
 * The add-artist screen reads the metadata profiles, looks artists up (the library's and the seed's
 * lookup list, which stands for MusicBrainz: by a part of the name) and adds one (POST: stored with a
 * new id and its folder under the chosen root folder, listed afterwards).
 * The calendar lists the albums released in the range (monitored ones of monitored artists unless unmonitored is asked), the wanted lists the monitored albums of monitored artists released
 * with tracks missing, or marked below the quality cutoff (each with its artist when includeArtist is
 * asked).
 * The artist screen saves an artist (PUT: the body's fields replace the stored ones), deletes one (with its
 * albums), sets albums monitored or not (PUT /album/monitor) and reads an artist's history (the seed's history
 * entries of that artist); its refresh and album search are commands (ArrServer).
 */
package servers;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.regex.Matcher;

public class LidarrServer extends ArrServer {
    public LidarrServer(JsonObject data) {
        super("Lidarr", "/api/v1", data);
    }

    @Override
    protected java.util.List<String> eventTypes() {
        return java.util.List.of("unknown", "grabbed", "artistFolderImported", "trackFileImported", "downloadFailed", "trackFileDeleted",
                "trackFileRenamed", "albumImportIncomplete", "downloadImported", "trackFileRetagged", "downloadIgnored");
    }

    @Override
    protected void answerKind(Call call) throws IOException {
        Matcher matcher;
        if (call.is("GET", "/artist")) {
            JsonArray answer = new JsonArray();
            for (JsonElement artist : list("artists")) {
                answer.add(withStatistics(artist.getAsJsonObject()));
            }
            call.sendJson(200, answer);
        } else if (call.is("GET", "/artist/lookup")) {
            String term = call.query.getOrDefault("term", "").trim().toLowerCase();
            call.sendJson(200, lookup("artists", "foreignArtistId",
                    artist -> !term.isEmpty() && text(artist, "artistName").toLowerCase().contains(term), this::withStatistics));
        } else if (call.is("POST", "/artist")) {
            call.sendJson(201, withStatistics(store("artists", call.json().getAsJsonObject(), "artistName")));
        } else if (call.is("GET", "/metadataprofile")) {
            call.sendJson(200, list("metadataProfiles"));
        } else if ((matcher = call.match("GET", "/artist/(\\d+)")) != null) {
            JsonObject artist = find(list("artists"), "id", Long.parseLong(matcher.group(1)));
            if (artist == null) {
                notFound(call);
            } else {
                call.sendJson(200, withStatistics(artist));
            }
        } else if ((matcher = call.match("PUT", "/artist/(\\d+)")) != null) {
            JsonObject artist = find(list("artists"), "id", Long.parseLong(matcher.group(1)));
            if (artist == null) {
                notFound(call);
                return;
            }
            for (java.util.Map.Entry<String, JsonElement> field : call.json().getAsJsonObject().entrySet()) {
                if (!field.getKey().equals("id") && !field.getKey().equals("statistics")) {
                    artist.add(field.getKey(), field.getValue());
                }
            }
            call.sendJson(202, withStatistics(artist));
        } else if ((matcher = call.match("DELETE", "/artist/(\\d+)")) != null) {
            long id = Long.parseLong(matcher.group(1));
            JsonObject artist = find(list("artists"), "id", id);
            if (artist == null) {
                notFound(call);
                return;
            }
            list("artists").remove(artist);
            for (JsonElement album : filter(list("albums"), "artistId", id)) {
                list("albums").remove(album);
            }
            call.sendJson(200, new JsonObject());
        } else if (call.is("PUT", "/album/monitor")) {
            JsonObject body = call.json().getAsJsonObject();
            JsonArray changed = new JsonArray();
            for (JsonElement albumId : body.getAsJsonArray("albumIds")) {
                JsonObject album = find(list("albums"), "id", albumId.getAsLong());
                if (album != null) {
                    album.add("monitored", body.get("monitored"));
                    changed.add(album);
                }
            }
            call.sendJson(202, changed);
        } else if (call.is("GET", "/history/artist") && call.query.containsKey("artistId")) {
            call.sendJson(200, filter(list("history"), "artistId", Long.parseLong(call.query.get("artistId"))));
        } else if (call.is("GET", "/album")) {
            String artistId = call.query.get("artistId");
            call.sendJson(200, artistId == null ? list("albums") : filter(list("albums"), "artistId", Long.parseLong(artistId)));
        } else if (call.is("GET", "/calendar") || call.is("GET", "/wanted/missing") || call.is("GET", "/wanted/cutoff")) {
            JsonArray albums = new JsonArray();
            for (JsonElement element : list("albums")) {
                JsonObject album = element.getAsJsonObject();
                JsonObject statistics = album.getAsJsonObject("statistics");
                String released = text(album, "releaseDate");
                JsonObject artist = find(list("artists"), "id", number(album, "artistId"));
                boolean monitored = flag(album, "monitored") && flag(artist, "monitored");
                boolean listed = call.is("GET", "/calendar")
                        ? (monitored || "true".equals(call.query.get("unmonitored"))) && inRange(released, call)
                        : monitored && (call.is("GET", "/wanted/cutoff") ? flag(album, "qualityCutoffNotMet")
                        : number(statistics, "trackFileCount") < number(statistics, "trackCount") && released != null
                        && java.time.Instant.parse(released).isBefore(java.time.Instant.now()));
                if (listed) {
                    JsonObject shown = album.deepCopy();
                    if ("true".equals(call.query.get("includeArtist")) && artist != null) {
                        shown.add("artist", withStatistics(artist));
                    }
                    albums.add(shown);
                }
            }
            call.sendJson(200, call.is("GET", "/calendar") ? albums : page(albums, call));
        }
    }

    /** A copy of the artist with album count, track counts and size summed from its albums. */
    JsonObject withStatistics(JsonObject artist) {
        JsonObject copy = artist.deepCopy();
        JsonArray albums = filter(list("albums"), "artistId", number(artist, "id"));
        long trackFileCount = 0;
        long trackCount = 0;
        long size = 0;
        for (JsonElement album : albums) {
            JsonObject albumStatistics = album.getAsJsonObject().getAsJsonObject("statistics");
            trackFileCount += number(albumStatistics, "trackFileCount");
            trackCount += number(albumStatistics, "trackCount");
            size += number(albumStatistics, "sizeOnDisk");
        }
        JsonObject statistics = new JsonObject();
        statistics.addProperty("albumCount", albums.size());
        statistics.addProperty("trackFileCount", trackFileCount);
        statistics.addProperty("trackCount", trackCount);
        statistics.addProperty("totalTrackCount", trackCount);
        statistics.addProperty("sizeOnDisk", size);
        statistics.addProperty("percentOfTracks", trackCount == 0 ? 0.0 : 100.0 * trackFileCount / trackCount);
        copy.add("statistics", statistics);
        return copy;
    }
}
