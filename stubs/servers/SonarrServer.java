/*
 * Stands in for Sonarr (series, API v3): the series list (also filtered by tvdbId), one series by
 * id and a series' episodes, from the seed's series, episodes and episode files. Season and series
 * statistics are counted from the episodes and files, as Sonarr does, so they follow the data.
 * The season screen monitors episodes (PUT /episode/monitor) and reads their files (/episodefile/{id}).
 * The series list edits many series at once (PUT /series/editor: monitored, quality profile, root folder) and
 * deletes them (DELETE /series/editor).
 * The series details screen also saves a series (PUT: the body's fields replace the stored ones),
 * deletes one (with its episodes), reads its history (the seed's history entries of that series, with
 * their episodes)
 * and a rename preview (the series' files whose path is not the Sonarr name "Season NN/Title - SNNENN - Episode
 * Quality.ext"); RenameFiles gives the named files that name.
 * The calendar lists the episodes airing in the range (monitored ones of monitored series unless unmonitored is asked), the wanted lists the monitored episodes of
 * monitored series that aired without a file, or whose file's quality is below the cutoff, newest
 * first (each with its series when includeSeries is asked).
 * The add-series screen looks series up (the library's and the seed's lookup list, which stands for
 * TheTVDB: by "tvdb:N", "tmdb:N" or by a part of the title) and adds one (POST: stored with a new id and its
 * folder under the chosen root folder, listed afterwards). A known series' poster and fanart are Radarr's stand-in poster.
 */
package servers;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.regex.Matcher;

public class SonarrServer extends ArrServer {
    public SonarrServer(JsonObject data) {
        super("Sonarr", "/api/v3", data);
    }

    @Override
    JsonObject command(JsonObject body) {
        if ("RenameFiles".equals(text(body, "name"))) {
            for (JsonElement id : body.getAsJsonArray("files")) {
                JsonObject file = find(list("episodeFiles"), "id", id.getAsLong());
                if (file != null && sonarrName(file) != null) {
                    file.addProperty("relativePath", sonarrName(file));
                }
            }
        }
        return super.command(body);
    }

    /** Removes the series with its episodes; false when there is none with that id. */
    private boolean removeSeries(long id) {
        JsonObject series = find(list("series"), "id", id);
        if (series == null) {
            return false;
        }
        list("series").remove(series);
        for (JsonElement episode : filter(list("episodes"), "seriesId", id)) {
            list("episodes").remove(episode);
        }
        return true;
    }

    /** A manually imported file becomes the file of the episodes it is given, before its download leaves the queue. */
    @Override
    void manualImport(JsonObject file) {
        JsonObject episodeFile = new JsonObject();
        episodeFile.addProperty("id", list("episodeFiles").size() + 2001);
        episodeFile.addProperty("seriesId", number(file, "seriesId"));
        episodeFile.addProperty("relativePath", text(file, "path").substring(text(file, "path").lastIndexOf('/') + 1));
        episodeFile.add("quality", file.get("quality"));
        for (JsonElement queued : list("queue")) {
            // The file has its download's size (as GET /manualimport lists it), which Sonarr's statistics count
            if (text(file, "downloadId") != null && text(file, "downloadId").equals(text(queued.getAsJsonObject(), "downloadId"))) {
                episodeFile.addProperty("size", number(queued.getAsJsonObject(), "size"));
            }
        }
        for (JsonElement id : file.getAsJsonArray("episodeIds")) {
            JsonObject episode = find(list("episodes"), "id", id.getAsLong());
            if (episode != null) {
                episode.addProperty("episodeFileId", number(episodeFile, "id"));
                episodeFile.addProperty("seasonNumber", number(episode, "seasonNumber"));
            }
        }
        list("episodeFiles").add(episodeFile);
        super.manualImport(file);
    }

    private JsonObject episodeOf(JsonObject file) {
        return find(list("episodes"), "episodeFileId", number(file, "id"));
    }

    /** The file's path as Sonarr names it: its season folder, series, episode number and title, quality and extension. */
    private String sonarrName(JsonObject file) {
        JsonObject episode = episodeOf(file);
        JsonObject series = find(list("series"), "id", number(file, "seriesId"));
        if (episode == null || series == null) {
            return null;
        }
        String path = text(file, "relativePath");
        String quality = file.getAsJsonObject("quality").getAsJsonObject("quality").get("name").getAsString();
        long season = number(file, "seasonNumber");
        return String.format(java.util.Locale.ROOT, "Season %02d/%s - S%02dE%02d - %s %s%s", season, text(series, "title"), season,
                number(episode, "episodeNumber"), text(episode, "title"), quality, path.substring(path.lastIndexOf('.')));
    }

    @Override
    protected void answerKind(Call call) throws IOException {
        Matcher matcher;
        if (call.is("GET", "/series")) {
            String tvdbId = call.query.get("tvdbId");
            JsonArray series = tvdbId == null ? list("series") : filter(list("series"), "tvdbId", Long.parseLong(tvdbId));
            JsonArray answer = new JsonArray();
            for (JsonElement item : series) {
                answer.add(withStatistics(item.getAsJsonObject()));
            }
            call.sendJson(200, answer);
        } else if (call.is("GET", "/series/lookup")) {
            call.sendJson(200, lookup(call.query.getOrDefault("term", "").trim()));
        } else if (call.is("POST", "/series")) {
            call.sendJson(201, withStatistics(add(call.json().getAsJsonObject())));
        } else if ((matcher = call.match("GET", "/series/(\\d+)")) != null) {
            JsonObject series = find(list("series"), "id", Long.parseLong(matcher.group(1)));
            if (series == null) {
                notFound(call);
            } else {
                call.sendJson(200, withStatistics(series));
            }
        } else if (call.is("GET", "/episode") && call.query.containsKey("seriesId")) {
            JsonArray answer = new JsonArray();
            for (JsonElement episode : filter(list("episodes"), "seriesId", Long.parseLong(call.query.get("seriesId")))) {
                answer.add(withFileFlag(episode.getAsJsonObject()));
            }
            call.sendJson(200, answer);
        } else if (call.is("PUT", "/episode/monitor")) {
            JsonObject edit = call.json().getAsJsonObject();
            for (JsonElement id : edit.getAsJsonArray("episodeIds")) {
                JsonObject episode = find(list("episodes"), "id", id.getAsLong());
                if (episode != null) {
                    episode.add("monitored", edit.get("monitored"));
                }
            }
            call.sendJson(202, new JsonArray());
        } else if ((matcher = call.match("GET", "/episodefile/(\\d+)")) != null) {
            JsonObject file = find(list("episodeFiles"), "id", Long.parseLong(matcher.group(1)));
            if (file == null) {
                notFound(call);
            } else {
                call.sendJson(200, file);
            }
        } else if (call.is("PUT", "/series/editor")) {
            JsonObject edit = call.json().getAsJsonObject();
            for (JsonElement id : edit.getAsJsonArray("seriesIds")) {
                JsonObject series = find(list("series"), "id", id.getAsLong());
                for (String field : new String[]{"monitored", "qualityProfileId", "rootFolderPath"}) {
                    if (series != null && edit.has(field)) {
                        series.add(field, edit.get(field));
                    }
                }
                // A new root folder takes the series' folder along into it, as Sonarr's editor does
                if (series != null && edit.has("rootFolderPath")) {
                    String folder = text(series, "path").substring(text(series, "path").lastIndexOf('/') + 1);
                    series.addProperty("path", text(edit, "rootFolderPath").replaceAll("/$", "") + "/" + folder);
                }
            }
            call.sendJson(202, new JsonArray());
        } else if ((matcher = call.match("PUT", "/series/(\\d+)")) != null) {
            JsonObject series = find(list("series"), "id", Long.parseLong(matcher.group(1)));
            if (series == null) {
                notFound(call);
                return;
            }
            JsonObject edit = call.json().getAsJsonObject();
            // A season whose monitoring changes takes its episodes along, as Sonarr's does
            for (JsonElement season : edit.has("seasons") && series.has("seasons") ? edit.getAsJsonArray("seasons") : new JsonArray()) {
                JsonObject stored = find(series.getAsJsonArray("seasons"), "seasonNumber", number(season.getAsJsonObject(), "seasonNumber"));
                if (stored != null && flag(stored, "monitored") != flag(season.getAsJsonObject(), "monitored")) {
                    for (JsonElement episode : filter(filter(list("episodes"), "seriesId", number(series, "id")), "seasonNumber", number(stored, "seasonNumber"))) {
                        episode.getAsJsonObject().add("monitored", season.getAsJsonObject().get("monitored"));
                    }
                }
            }
            for (java.util.Map.Entry<String, JsonElement> field : edit.entrySet()) {
                if (!field.getKey().equals("id") && !field.getKey().equals("statistics")) {
                    series.add(field.getKey(), field.getValue());
                }
            }
            call.sendJson(202, withStatistics(series));
        } else if (call.is("DELETE", "/series/editor")) {
            for (JsonElement id : call.json().getAsJsonObject().getAsJsonArray("seriesIds")) {
                removeSeries(id.getAsLong());
            }
            call.sendJson(200, new JsonObject());
        } else if ((matcher = call.match("DELETE", "/series/(\\d+)")) != null) {
            if (removeSeries(Long.parseLong(matcher.group(1)))) {
                call.sendJson(200, new JsonObject());
            } else {
                notFound(call);
            }
        } else if (call.is("GET", "/history/series") && call.query.containsKey("seriesId")) {
            call.sendJson(200, filter(list("history"), "seriesId", Long.parseLong(call.query.get("seriesId"))));
        } else if (call.is("GET", "/rename") && call.query.containsKey("seriesId")) {
            JsonArray previews = new JsonArray();
            for (JsonElement element : filter(list("episodeFiles"), "seriesId", Long.parseLong(call.query.get("seriesId")))) {
                JsonObject file = element.getAsJsonObject();
                String name = sonarrName(file);
                if (name != null && !name.equals(text(file, "relativePath"))) {
                    JsonObject preview = new JsonObject();
                    preview.addProperty("episodeFileId", number(file, "id"));
                    preview.addProperty("seasonNumber", number(file, "seasonNumber"));
                    JsonArray numbers = new JsonArray();
                    numbers.add(number(episodeOf(file), "episodeNumber"));
                    preview.add("episodeNumbers", numbers);
                    preview.addProperty("existingPath", text(file, "relativePath"));
                    preview.addProperty("newPath", name);
                    previews.add(preview);
                }
            }
            call.sendJson(200, previews);
        } else if (call.is("GET", "/calendar")) {
            JsonArray answer = new JsonArray();
            for (JsonElement element : list("episodes")) {
                JsonObject episode = withFileFlag(element.getAsJsonObject());
                if ((flag(episode, "monitored") && flag(find(list("series"), "id", number(episode, "seriesId")), "monitored") || "true".equals(call.query.get("unmonitored")))
                        && inRange(text(episode, "airDateUtc"), call)) {
                    answer.add(withSeries(episode, call));
                }
            }
            call.sendJson(200, answer);
        } else if (call.is("GET", "/wanted/missing") || call.is("GET", "/wanted/cutoff")) {
            boolean cutoff = call.is("GET", "/wanted/cutoff");
            java.util.List<JsonObject> wanted = new java.util.ArrayList<>();
            for (JsonElement element : list("episodes")) {
                JsonObject episode = withFileFlag(element.getAsJsonObject());
                JsonObject file = find(list("episodeFiles"), "id", number(episode, "episodeFileId"));
                String aired = text(episode, "airDateUtc");
                if (flag(episode, "monitored") && flag(find(list("series"), "id", number(episode, "seriesId")), "monitored")
                        && (cutoff ? flag(file, "qualityCutoffNotMet")
                        : !flag(episode, "hasFile") && aired != null && java.time.Instant.parse(aired).isBefore(java.time.Instant.now()))) {
                    JsonObject shown = withSeries(episode, call);
                    if (cutoff) {
                        shown.add("episodeFile", file);
                    }
                    wanted.add(shown);
                }
            }
            wanted.sort(java.util.Comparator.comparing((JsonObject episode) -> text(episode, "airDateUtc")).reversed());
            JsonArray records = new JsonArray();
            wanted.forEach(records::add);
            call.sendJson(200, page(records, call));
        } else if ((matcher = call.match("GET", "/mediacover/(\\d+)/(poster|fanart)-(\\d+)\\.jpg")) != null
                && find(list("series"), "id", Long.parseLong(matcher.group(1))) != null) {
            call.send(200, "image/png", RadarrServer.poster());
        }
    }

    /** The library's series and the lookup list's that the term names (by "tvdb:N", "tmdb:N" or by a part of the title). */
    JsonArray lookup(String term) {
        return lookup("series", "tvdbId", series -> term.startsWith("tvdb:") || term.startsWith("tmdb:")
                ? term.substring(5).trim().equals(String.valueOf(number(series, term.substring(0, 4) + "Id")))
                : !term.isEmpty() && text(series, "title").toLowerCase().contains(term.toLowerCase()), this::withStatistics);
    }

    /** Stores a posted series under the next id, its folder named after it in its root folder. */
    JsonObject add(JsonObject body) {
        return store("series", body, "title");
    }

    /** The episode with its series (with statistics) when the call asks for includeSeries. */
    JsonObject withSeries(JsonObject episode, Call call) {
        JsonObject series = find(list("series"), "id", number(episode, "seriesId"));
        if ("true".equals(call.query.get("includeSeries")) && series != null) {
            episode.add("series", withStatistics(series));
        }
        return episode;
    }

    /** The episode with hasFile telling whether its episodeFileId names a file that exists. */
    JsonObject withFileFlag(JsonObject episode) {
        JsonObject copy = episode.deepCopy();
        long fileId = number(episode, "episodeFileId");
        copy.addProperty("hasFile", fileId > 0 && find(list("episodeFiles"), "id", fileId) != null);
        return copy;
    }

    /** A copy of the series with its seasons' and its own statistics counted from the episodes. */
    JsonObject withStatistics(JsonObject series) {
        JsonObject copy = series.deepCopy();
        long seriesId = number(series, "id");
        JsonArray episodes = filter(list("episodes"), "seriesId", seriesId);
        long fileCount = 0;
        long episodeCount = 0;
        long totalCount = 0;
        long size = 0;
        int seasonCount = 0;
        java.time.Instant nextAiring = null;
        JsonArray seasons = copy.has("seasons") ? copy.getAsJsonArray("seasons") : new JsonArray();
        for (JsonElement element : seasons) {
            JsonObject season = element.getAsJsonObject();
            long seasonNumber = number(season, "seasonNumber");
            long seasonFiles = 0;
            long seasonEpisodes = 0;
            long seasonTotal = 0;
            long seasonSize = 0;
            // A file of several episodes counts once in the size, as Sonarr sums the season's episode files
            java.util.Set<Long> counted = new java.util.HashSet<>();
            for (JsonElement episodeElement : filter(episodes, "seasonNumber", seasonNumber)) {
                JsonObject episode = withFileFlag(episodeElement.getAsJsonObject());
                boolean hasFile = flag(episode, "hasFile");
                java.time.Instant airs = text(episode, "airDateUtc") != null ? java.time.Instant.parse(text(episode, "airDateUtc")) : null;
                boolean aired = airs != null && !airs.isAfter(java.time.Instant.now());
                if (flag(episode, "monitored") && airs != null && !aired && (nextAiring == null || airs.isBefore(nextAiring))) {
                    nextAiring = airs;
                }
                seasonTotal++;
                if (hasFile) {
                    seasonFiles++;
                    seasonSize += counted.add(number(episode, "episodeFileId")) ? number(find(list("episodeFiles"), "id", number(episode, "episodeFileId")), "size") : 0;
                }
                if (hasFile || flag(episode, "monitored") && aired) {
                    seasonEpisodes++;
                }
            }
            JsonObject statistics = new JsonObject();
            statistics.addProperty("episodeFileCount", seasonFiles);
            statistics.addProperty("episodeCount", seasonEpisodes);
            statistics.addProperty("totalEpisodeCount", seasonTotal);
            statistics.addProperty("sizeOnDisk", seasonSize);
            statistics.addProperty("percentOfEpisodes", seasonEpisodes == 0 ? 0.0 : 100.0 * seasonFiles / seasonEpisodes);
            season.add("statistics", statistics);
            fileCount += seasonFiles;
            episodeCount += seasonEpisodes;
            totalCount += seasonTotal;
            size += seasonSize;
            if (seasonNumber > 0) {
                seasonCount++;
            }
        }
        JsonObject statistics = new JsonObject();
        statistics.addProperty("seasonCount", seasonCount);
        statistics.addProperty("episodeFileCount", fileCount);
        statistics.addProperty("episodeCount", episodeCount);
        statistics.addProperty("totalEpisodeCount", totalCount);
        statistics.addProperty("sizeOnDisk", size);
        statistics.addProperty("percentOfEpisodes", episodeCount == 0 ? 0.0 : 100.0 * fileCount / episodeCount);
        copy.add("statistics", statistics);
        if (nextAiring != null) {
            copy.addProperty("nextAiring", nextAiring.toString());
        }
        return copy;
    }
}
