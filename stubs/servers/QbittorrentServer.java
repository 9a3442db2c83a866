/*
 * Stands in for qBittorrent's Web API (v2). Login is qBittorrent's: POST /auth/login with the form
 * fields username and password answers "Ok." and sets the SID session cookie, or "Fails." for wrong
 * credentials; every other endpoint answers 403 without a live session (or the seed's API key in
 * X-Api-Key, which the app sends when a key is set instead of a login). It answers /app/version,
 * /app/webapiVersion, the torrent list (/torrents/info, filtered by hashes, category, tag and state
 * filter), categories and tags, and /sync/maindata, which always gives a full update with a rising
 * rid, from the seed's torrents, categories, tags and server state.
 */
package servers;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashSet;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class QbittorrentServer extends StandInServer {
    /** The SIDs of the logged-in sessions. */
    final Set<String> sessions = new HashSet<>();
    final SecureRandom random = new SecureRandom();
    /** The rid of the last /sync/maindata answer. */
    long rid;

    public QbittorrentServer(JsonObject data) {
        super("/api/v2", data);
    }

    @Override
    protected boolean authorized(Call call) {
        if (call.endpoint.equals("/auth/login")) {
            return true;
        }
        String key = apiKey();
        return (key != null && key.equals(call.header("X-Api-Key"))) || sessions.contains(call.cookie("SID"));
    }

    /** qBittorrent answers 403 to a call without a session. */
    @Override
    protected void refuse(Call call) throws IOException {
        call.sendText(403, "Forbidden");
    }

    @Override
    protected void answer(Call call) throws IOException {
        if (call.is("POST", "/auth/login")) {
            Map<String, String> form = call.form();
            if (text(data, "username").equals(form.get("username")) && text(data, "password").equals(form.get("password"))) {
                byte[] bytes = new byte[16];
                random.nextBytes(bytes);
                String sid = HexFormat.of().formatHex(bytes);
                sessions.add(sid);
                call.exchange.getResponseHeaders().add("Set-Cookie", "SID=" + sid + "; HttpOnly; path=/; SameSite=Strict");
                call.sendText(200, "Ok.");
            } else {
                call.sendText(200, "Fails.");
            }
        } else if (call.is("POST", "/auth/logout")) {
            sessions.remove(call.cookie("SID"));
            call.sendText(200, "");
        } else if (call.is("GET", "/app/version")) {
            call.sendText(200, text(data, "version"));
        } else if (call.is("GET", "/app/webapiVersion")) {
            call.sendText(200, text(data, "webapiVersion"));
        } else if (call.is("GET", "/torrents/info")) {
            call.sendJson(200, torrentInfo(call.query));
        } else if (call.is("GET", "/torrents/categories")) {
            call.sendJson(200, categories());
        } else if (call.is("GET", "/torrents/tags")) {
            call.sendJson(200, list("tags"));
        } else if (call.is("GET", "/sync/maindata")) {
            call.sendJson(200, mainData());
        }
    }

    JsonArray torrentInfo(Map<String, String> query) {
        Set<String> hashes = query.containsKey("hashes") ? new HashSet<>(Arrays.asList(query.get("hashes").split("\\|"))) : null;
        String category = query.get("category");
        String tag = query.get("tag");
        String filter = query.getOrDefault("filter", "all");
        JsonArray answer = new JsonArray();
        for (JsonElement element : list("torrents")) {
            JsonObject torrent = element.getAsJsonObject();
            if (hashes != null && !hashes.contains(text(torrent, "hash"))) {
                continue;
            }
            if (category != null && !category.equals(text(torrent, "category"))) {
                continue;
            }
            if (tag != null && !tagsOf(torrent).contains(tag)) {
                continue;
            }
            if (!matchesFilter(torrent, filter)) {
                continue;
            }
            answer.add(torrent);
        }
        return answer;
    }

    static List<String> tagsOf(JsonObject torrent) {
        String tags = text(torrent, "tags");
        return tags == null || tags.isBlank() ? List.of() : Arrays.stream(tags.split(",")).map(String::trim).toList();
    }

    /** qBittorrent's state filters, by the torrent's state and progress. */
    static boolean matchesFilter(JsonObject torrent, String filter) {
        String state = String.valueOf(text(torrent, "state"));
        boolean complete = torrent.has("progress") && torrent.get("progress").getAsDouble() >= 1.0;
        boolean stopped = state.startsWith("paused") || state.startsWith("stopped");
        switch (filter) {
            case "downloading":
                return !complete && !stopped;
            case "seeding":
                return complete && !stopped;
            case "completed":
                return complete;
            case "paused":
            case "stopped":
                return stopped;
            case "running":
            case "resumed":
                return !stopped;
            case "active":
                return number(torrent, "dlspeed") > 0 || number(torrent, "upspeed") > 0;
            case "inactive":
                return number(torrent, "dlspeed") == 0 && number(torrent, "upspeed") == 0;
            case "errored":
                return state.equals("error") || state.equals("missingFiles");
            default:
                return true;
        }
    }

    JsonObject categories() {
        return data.has("categories") ? data.getAsJsonObject("categories") : new JsonObject();
    }

    /** A full update: every torrent by hash, categories, tags and the server state with the summed speeds. */
    JsonObject mainData() {
        JsonObject torrents = new JsonObject();
        long downloadSpeed = 0;
        long uploadSpeed = 0;
        for (JsonElement element : list("torrents")) {
            JsonObject torrent = element.getAsJsonObject().deepCopy();
            String hash = torrent.remove("hash").getAsString();
            torrents.add(hash, torrent);
            downloadSpeed += number(torrent, "dlspeed");
            uploadSpeed += number(torrent, "upspeed");
        }
        JsonObject serverState = data.has("serverState") ? data.getAsJsonObject("serverState").deepCopy() : new JsonObject();
        serverState.addProperty("dl_info_speed", downloadSpeed);
        serverState.addProperty("up_info_speed", uploadSpeed);
        JsonObject answer = new JsonObject();
        answer.addProperty("rid", ++rid);
        answer.addProperty("full_update", true);
        answer.add("torrents", torrents);
        answer.add("categories", categories());
        answer.add("tags", list("tags"));
        answer.add("server_state", serverState);
        return answer;
    }
}
