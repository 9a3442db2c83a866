/*
 * Stands in for Bazarr (subtitles, under /api), on its seed's movies and episodes, which carry the
 * Radarr and Sonarr stand-ins' ids (radarrId, sonarrSeriesId, sonarrEpisodeId): /system/status
 * with the bazarr_version inside data that the app's probe requires; the movies, series and
 * episodes with their subtitles on disk and missing ones; the wanted movies and episodes (those
 * with missing subtitles); the providers; the languages and language profiles; the history.
 * PATCH movies or series with action=search-missing downloads every missing subtitle, PATCH
 * movies/subtitles or episodes/subtitles downloads one language, DELETE of those removes the
 * subtitle at the given path (its language is missing again); POST movies or series sets the item's
 * language profile (profileid, none when empty). GET providers/movies or providers/episodes (the
 * manual search) offers each missing language from each active provider, and POST of those downloads
 * the offered subtitle. A download takes the given provider, else the first active one, stores the
 * subtitle beside the video and adds a history entry. The key comes in
 * X-Api-Key (header names are matched without regard to case, as Bazarr's X-API-KEY is).
 */
package servers;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.Instant;

public class BazarrServer extends StandInServer {
    public BazarrServer(JsonObject data) {
        super("/api", data);
    }

    @Override
    protected void answer(Call call) throws IOException {
        if (call.is("GET", "/system/status")) {
            JsonObject status = new JsonObject();
            status.addProperty("bazarr_version", text(data, "version"));
            status.addProperty("operating_system", "Linux");
            status.addProperty("python_version", "3.12.8");
            status.addProperty("bazarr_directory", "/app/bazarr/bin");
            status.addProperty("bazarr_config_directory", "/config");
            JsonObject answer = new JsonObject();
            answer.add("data", status);
            call.sendJson(200, answer);
        } else if (call.is("GET", "/system/languages")) {
            call.sendJson(200, list("languages"));
        } else if (call.is("GET", "/system/languages/profiles")) {
            call.sendJson(200, list("profiles"));
        } else if (call.is("GET", "/providers")) {
            call.sendJson(200, page(list("providers")));
        } else if (call.is("GET", "/movies")) {
            call.sendJson(200, page(select(list("movies"), "radarrId", call.query.get("radarrid[]"))));
        } else if (call.is("GET", "/series")) {
            call.sendJson(200, page(select(list("series"), "sonarrSeriesId", call.query.get("seriesid[]"))));
        } else if (call.is("GET", "/episodes")) {
            JsonArray episodes = call.query.containsKey("seriesid[]")
                    ? select(list("episodes"), "sonarrSeriesId", call.query.get("seriesid[]"))
                    : select(list("episodes"), "sonarrEpisodeId", call.query.get("episodeid[]"));
            call.sendJson(200, page(episodes));
        } else if (call.is("GET", "/movies/wanted")) {
            JsonArray wanted = new JsonArray();
            for (JsonElement element : list("movies")) {
                JsonObject movie = element.getAsJsonObject();
                if (movie.getAsJsonArray("missing_subtitles").size() > 0) {
                    JsonObject item = new JsonObject();
                    item.addProperty("title", text(movie, "title"));
                    item.addProperty("radarrId", number(movie, "radarrId"));
                    item.add("missing_subtitles", movie.get("missing_subtitles"));
                    wanted.add(item);
                }
            }
            call.sendJson(200, page(wanted));
        } else if (call.is("GET", "/episodes/wanted")) {
            JsonArray wanted = new JsonArray();
            for (JsonElement element : list("episodes")) {
                JsonObject episode = element.getAsJsonObject();
                if (episode.getAsJsonArray("missing_subtitles").size() > 0) {
                    JsonObject item = new JsonObject();
                    item.addProperty("seriesTitle", text(find(list("series"), "sonarrSeriesId", number(episode, "sonarrSeriesId")), "title"));
                    item.addProperty("episode_number", number(episode, "season") + "x" + number(episode, "episode"));
                    item.addProperty("episodeTitle", text(episode, "title"));
                    item.addProperty("sonarrSeriesId", number(episode, "sonarrSeriesId"));
                    item.addProperty("sonarrEpisodeId", number(episode, "sonarrEpisodeId"));
                    item.add("missing_subtitles", episode.get("missing_subtitles"));
                    wanted.add(item);
                }
            }
            call.sendJson(200, page(wanted));
        } else if (call.is("GET", "/movies/history")) {
            JsonArray history = new JsonArray();
            JsonArray all = list("history");
            for (int index = all.size() - 1; index >= 0; index--) {
                history.add(all.get(index));
            }
            call.sendJson(200, page(history));
        } else if (call.is("PATCH", "/movies") && "search-missing".equals(call.query.get("action"))) {
            JsonObject movie = item(call, "movies", "radarrId", "radarrid");
            if (movie != null) {
                downloadMissing(movie, null, null);
                call.sendText(204, "");
            }
        } else if (call.is("PATCH", "/series") && "search-missing".equals(call.query.get("action"))) {
            long seriesId = Long.parseLong(call.query.get("seriesid"));
            for (JsonElement episode : filter(list("episodes"), "sonarrSeriesId", seriesId)) {
                downloadMissing(episode.getAsJsonObject(), null, null);
            }
            call.sendText(204, "");
        } else if (call.is("POST", "/movies") || call.is("POST", "/series")) {
            JsonObject item = call.endpoint.equals("/movies") ? item(call, "movies", "radarrId", "radarrid")
                    : item(call, "series", "sonarrSeriesId", "seriesid");
            String profile = call.query.get("profileid");
            if (item != null) {
                item.addProperty("profileId", profile == null || profile.isEmpty() ? null : Integer.valueOf(profile));
                call.sendText(204, "");
            }
        } else if (call.is("PATCH", "/movies/subtitles") || call.is("PATCH", "/episodes/subtitles")) {
            JsonObject item = subtitleItem(call);
            if (item != null) {
                downloadMissing(item, call.query.get("language"), null);
                call.sendText(204, "");
            }
        } else if (call.is("GET", "/providers/movies") || call.is("GET", "/providers/episodes")) {
            JsonObject item = subtitleItem(call);
            if (item != null) {
                call.sendJson(200, page(offers(item)));
            }
        } else if (call.is("POST", "/providers/movies") || call.is("POST", "/providers/episodes")) {
            JsonObject item = subtitleItem(call);
            java.util.Map<String, String> form = call.form();
            String subtitle = form.get("subtitle");
            if (item != null && subtitle != null && subtitle.contains(":")) {
                downloadMissing(item, subtitle.substring(subtitle.indexOf(':') + 1), form.get("provider"));
                call.sendText(204, "");
            }
        } else if (call.is("DELETE", "/movies/subtitles") || call.is("DELETE", "/episodes/subtitles")) {
            JsonObject item = subtitleItem(call);
            if (item != null && delete(item, call.query.get("path"))) {
                call.sendText(204, "");
            }
        }
    }

    /** Bazarr's paged answer: the items under data, with their total. */
    private static JsonObject page(JsonArray items) {
        JsonObject answer = new JsonObject();
        answer.add("data", items);
        answer.addProperty("total", items.size());
        return answer;
    }

    /** The items whose field is the given id, or all of them when no id is given. */
    private static JsonArray select(JsonArray items, String field, String id) {
        return id == null ? items : filter(items, field, Long.parseLong(id));
    }

    /** The item of the list whose field has the id in the call's query parameter, or null. */
    private JsonObject item(Call call, String list, String field, String parameter) {
        String id = call.query.get(parameter);
        return id == null ? null : find(list(list), field, Long.parseLong(id));
    }

    /** The movie (radarrid) or episode (episodeid) a subtitles or manual search call is about. */
    private JsonObject subtitleItem(Call call) {
        return call.endpoint.contains("/movies") ? item(call, "movies", "radarrId", "radarrid")
                : item(call, "episodes", "sonarrEpisodeId", "episodeid");
    }

    /**
     * What a manual search finds for the item: each missing language from each active provider, its
     * subtitle named by the provider and the language's code.
     */
    private JsonArray offers(JsonObject item) {
        JsonArray found = new JsonArray();
        for (JsonElement provider : list("providers")) {
            String name = text(provider.getAsJsonObject(), "name");
            if (!"active".equals(text(provider.getAsJsonObject(), "status"))) {
                continue;
            }
            for (JsonElement missing : item.getAsJsonArray("missing_subtitles")) {
                String code = text(missing.getAsJsonObject(), "code2");
                JsonObject offer = new JsonObject();
                offer.addProperty("provider", name);
                offer.addProperty("subtitle", name + ":" + code);
                offer.addProperty("language", code);
                offer.addProperty("hearing_impaired", "False");
                offer.addProperty("forced", "False");
                offer.addProperty("score", 93.33);
                JsonArray release = new JsonArray();
                release.add(text(item, "title") + "." + code + "." + name);
                offer.add("release_info", release);
                found.add(offer);
            }
        }
        return found;
    }

    /**
     * Downloads the item's missing subtitles (only the given language's, when one is given, even if it
     * is not missing) from the given provider, else the first active one.
     */
    private void downloadMissing(JsonObject item, String language, String from) {
        JsonArray missing = item.getAsJsonArray("missing_subtitles");
        JsonArray wanted = new JsonArray();
        if (language == null) {
            wanted.addAll(missing);
        } else {
            JsonObject known = find(list("languages"), language);
            if (known == null) {
                return;
            }
            JsonObject subtitle = new JsonObject();
            subtitle.addProperty("name", text(known, "name"));
            subtitle.addProperty("code2", language);
            subtitle.addProperty("code3", text(known, "code3"));
            subtitle.addProperty("forced", false);
            subtitle.addProperty("hi", false);
            wanted.add(subtitle);
        }
        String provider = from;
        for (JsonElement element : list("providers")) {
            if (provider == null && "active".equals(text(element.getAsJsonObject(), "status"))) {
                provider = text(element.getAsJsonObject(), "name");
                break;
            }
        }
        if (provider == null) {
            return;
        }
        for (JsonElement element : wanted) {
            JsonObject subtitle = element.getAsJsonObject().deepCopy();
            String video = text(item, "path");
            String code = text(subtitle, "code2");
            subtitle.addProperty("path", video.substring(0, video.lastIndexOf('.')) + "." + code + ".srt");
            subtitle.addProperty("file_size", 64000);
            item.getAsJsonArray("subtitles").add(subtitle);
            for (int index = missing.size() - 1; index >= 0; index--) {
                if (code.equals(text(missing.get(index).getAsJsonObject(), "code2"))) {
                    missing.remove(index);
                }
            }
            JsonObject entry = new JsonObject();
            entry.addProperty("action", 1);
            entry.addProperty("title", text(item, "title"));
            entry.addProperty("description", text(subtitle, "name") + " subtitles downloaded from " + provider);
            entry.add("language", subtitle);
            entry.addProperty("provider", provider);
            entry.addProperty("timestamp", Instant.now().toString());
            list("history").add(entry);
        }
    }

    /** Removes the item's subtitle at path; its language is missing again. False when there is none. */
    private boolean delete(JsonObject item, String path) {
        JsonArray subtitles = item.getAsJsonArray("subtitles");
        for (int index = 0; index < subtitles.size(); index++) {
            JsonObject subtitle = subtitles.get(index).getAsJsonObject();
            if (path != null && path.equals(text(subtitle, "path"))) {
                subtitles.remove(index);
                subtitle.remove("path");
                subtitle.remove("file_size");
                item.getAsJsonArray("missing_subtitles").add(subtitle);
                return true;
            }
        }
        return false;
    }

    /** The language with the given two-letter code, or null. */
    private static JsonObject find(JsonArray languages, String code) {
        for (JsonElement element : languages) {
            if (code.equals(text(element.getAsJsonObject(), "code2"))) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }
}
