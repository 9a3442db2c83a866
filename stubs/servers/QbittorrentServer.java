/*
 * Stands in for qBittorrent's Web API (v2). Login is qBittorrent's: POST /auth/login with the form
 * fields username and password answers "Ok." and sets the SID session cookie, or "Fails." for wrong
 * credentials; every other endpoint answers 403 without a live session (or the seed's API key in
 * Authorization as a bearer token, which the app sends when a key is set instead of a login). It answers /app/version,
 * the torrents of the hashes asked (/torrents/info), categories, and /sync/maindata, which gives a full update, and to a rid it gave, what
 * changed since (each torrent's changed fields, what was removed), from the seed's torrents, categories, tags and server state. It adds torrents (/torrents/add:
 * magnet links by their btih hash and dn name, .torrent files by the SHA-1 of their bencoded info
 * dictionary and its name; an http(s) link "Ok.", as qBittorrent downloads it afterwards, though nothing is added here; other links "Fails."), and acts on them by hashes ("all" for every one):
 * pause/stop, resume/start (a 4.x version, as the seed's "version" says, has no stop and start: they answer 404), recheck, delete (with the files: the disk's free space gains what they took), force start, category, location, tags, speed
 * and share limits, queue position; it gives a torrent's properties, files (with their priorities), trackers and peers (the
 * seed's per-torrent "files", "trackers" and "peers", which the list answers leave out; 404 for a hash it hasn't), and keeps
 * the global speed limits in the preferences (/transfer/set*Limit, /app/preferences,
 * /app/setPreferences).
 */
package servers;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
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
    /** The main data of the last answers, by their rid (each client syncs from its own). */
    final Map<Long, JsonObject> answered = new java.util.LinkedHashMap<>() {
        @Override
        protected boolean removeEldestEntry(Map.Entry<Long, JsonObject> eldest) {
            return size() > 32;
        }
    };

    public QbittorrentServer(JsonObject data) {
        super("/api/v2", data);
    }

    @Override
    protected boolean authorized(Call call) {
        if (call.endpoint.equals("/auth/login")) {
            return true;
        }
        String key = apiKey();
        return (key != null && ("Bearer " + key).equals(call.header("Authorization"))) || sessions.contains(call.cookie("SID"));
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
        } else if (call.is("GET", "/app/version")) {
            call.sendText(200, text(data, "version"));
        } else if (call.is("GET", "/torrents/info")) {
            call.sendJson(200, torrentInfo(call.query));
        } else if (call.is("GET", "/torrents/categories")) {
            call.sendJson(200, categories());
        } else if (call.is("GET", "/sync/maindata")) {
            call.sendJson(200, mainData(call.query.get("rid")));
        } else if (call.is("POST", "/torrents/add")) {
            call.sendText(200, add(call) ? "Ok." : "Fails.");
        } else if (call.method.equals("GET") && java.util.List.of("/torrents/properties", "/torrents/files", "/torrents/trackers", "/sync/torrentPeers").contains(call.endpoint)
                && torrents(call.query.get("hash")).isEmpty()) {
            notFound(call);
        } else if (call.is("GET", "/torrents/properties")) {
            call.sendJson(200, properties(torrent(call.query.get("hash"))));
        } else if (call.is("GET", "/torrents/files")) {
            call.sendJson(200, files(torrent(call.query.get("hash"))));
        } else if (call.is("GET", "/torrents/trackers")) {
            call.sendJson(200, listOf(torrent(call.query.get("hash")), "trackers"));
        } else if (call.is("GET", "/sync/torrentPeers")) {
            JsonObject answer = new JsonObject();
            answer.addProperty("rid", ++rid);
            answer.addProperty("full_update", true);
            JsonObject torrent = torrent(call.query.get("hash"));
            answer.add("peers", torrent.has("peers") ? torrent.get("peers") : new JsonObject());
            call.sendJson(200, answer);
        } else if (call.is("GET", "/app/preferences")) {
            call.sendJson(200, preferences());
        } else if (call.is("POST", "/app/setPreferences")) {
            JsonObject changes = com.google.gson.JsonParser.parseString(call.form().get("json")).getAsJsonObject();
            changes.entrySet().forEach(entry -> preferences().add(entry.getKey(), entry.getValue()));
            call.sendText(200, "");
        } else if (call.method.equals("POST") && call.endpoint.startsWith("/transfer/")) {
            transferLimit(call);
        } else if (call.method.equals("POST") && call.endpoint.startsWith("/torrents/")) {
            if (text(data, "version").startsWith("v4") && (call.endpoint.equals("/torrents/stop") || call.endpoint.equals("/torrents/start"))) {
                return;
            }
            Map<String, String> form = call.form();
            String hashes = form.containsKey("hashes") ? form.get("hashes") : form.get("hash");
            List<JsonObject> torrents = torrents(hashes);
            for (JsonObject torrent : torrents) {
                act(call.endpoint.substring("/torrents/".length()), torrent, form);
            }
            call.sendText(torrents.isEmpty() && !"all".equals(hashes) ? 404 : 200, "");
        }
    }

    /** The global speed limits (/transfer/setDownloadLimit, /transfer/setUploadLimit) go into the preferences and the server state. */
    void transferLimit(Call call) throws IOException {
        long limit = Long.parseLong(call.form().get("limit"));
        String kind = call.endpoint.equals("/transfer/setDownloadLimit") ? "dl" : call.endpoint.equals("/transfer/setUploadLimit") ? "up" : null;
        if (kind == null) {
            return;
        }
        preferences().addProperty(kind + "_limit", limit);
        data.getAsJsonObject("serverState").addProperty(kind + "_rate_limit", limit);
        call.sendText(200, "");
    }

    JsonObject preferences() {
        if (!data.has("preferences")) {
            JsonObject preferences = new JsonObject();
            preferences.addProperty("dl_limit", 0);
            preferences.addProperty("up_limit", 0);
            preferences.addProperty("alt_dl_limit", 10240);
            preferences.addProperty("alt_up_limit", 10240);
            preferences.addProperty("save_path", "/downloads");
            data.add("preferences", preferences);
        }
        return data.getAsJsonObject("preferences");
    }

    /** One action on one torrent, by the endpoint's last part and the form's values. */
    void act(String action, JsonObject torrent, Map<String, String> form) {
        boolean complete = torrent.get("progress").getAsDouble() >= 1.0;
        String side = complete ? "UP" : "DL";
        switch (action) {
            case "pause":
                torrent.addProperty("state", "paused" + side);
                break;
            case "stop":
                torrent.addProperty("state", "stopped" + side);
                break;
            case "resume":
            case "start":
                torrent.addProperty("state", complete ? "stalledUP" : "downloading");
                break;
            case "recheck":
                torrent.addProperty("state", "checking" + side);
                break;
            case "delete":
                list("torrents").remove(torrent);
                if (Boolean.parseBoolean(form.get("deleteFiles"))) {
                    JsonObject state = data.getAsJsonObject("serverState");
                    long freed = (long) (torrent.get("size").getAsLong() * torrent.get("progress").getAsDouble());
                    state.addProperty("free_space_on_disk", state.get("free_space_on_disk").getAsLong() + freed);
                }
                break;
            case "setForceStart":
                boolean force = Boolean.parseBoolean(form.get("value"));
                torrent.addProperty("force_start", force);
                torrent.addProperty("state", force ? "forced" + side : complete ? "stalledUP" : "downloading");
                break;
            case "setCategory":
                torrent.addProperty("category", form.get("category"));
                break;
            case "setLocation":
                torrent.addProperty("save_path", form.get("location"));
                break;
            case "addTags":
            case "removeTags":
                List<String> tags = new ArrayList<>(tagsOf(torrent));
                for (String tag : form.get("tags").split(",")) {
                    tags.remove(tag.trim());
                    if (action.equals("addTags") && !tag.isBlank()) {
                        tags.add(tag.trim());
                        if (!list("tags").contains(new com.google.gson.JsonPrimitive(tag.trim()))) {
                            list("tags").add(tag.trim());
                        }
                    }
                }
                tags.sort(String.CASE_INSENSITIVE_ORDER); // qBittorrent's TagSet keeps a torrent's tags ordered without regard to case
                torrent.addProperty("tags", String.join(", ", tags));
                break;
            case "setDownloadLimit":
                torrent.addProperty("dl_limit", Long.parseLong(form.get("limit")));
                break;
            case "setUploadLimit":
                torrent.addProperty("up_limit", Long.parseLong(form.get("limit")));
                break;
            case "setShareLimits":
                torrent.addProperty("ratio_limit", Double.parseDouble(form.get("ratioLimit")));
                torrent.addProperty("seeding_time_limit", Integer.parseInt(form.get("seedingTimeLimit")));
                torrent.addProperty("inactive_seeding_time_limit", Integer.parseInt(form.get("inactiveSeedingTimeLimit")));
                break;
            case "topPrio":
            case "increasePrio":
            case "decreasePrio":
            case "bottomPrio":
                moveInQueue(action, torrent);
                break;
            case "filePrio":
                JsonArray files = listOf(torrent, "files");
                for (String id : form.get("id").split("\\|")) {
                    files.get(Integer.parseInt(id)).getAsJsonObject().addProperty("priority", Integer.parseInt(form.get("priority")));
                }
                break;
            default:
                break;
        }
    }

    /** Moves a queued torrent (its priority, above 0, is its place in the queue) to the top, up, down or to the bottom. */
    void moveInQueue(String action, JsonObject torrent) {
        List<JsonObject> queue = new ArrayList<>();
        for (JsonElement element : list("torrents")) {
            if (element.getAsJsonObject().has("priority") && element.getAsJsonObject().get("priority").getAsInt() > 0) {
                queue.add(element.getAsJsonObject());
            }
        }
        queue.sort(java.util.Comparator.comparingInt(queued -> queued.get("priority").getAsInt()));
        int from = queue.indexOf(torrent);
        if (from < 0) {
            return;
        }
        int to = switch (action) {
            case "topPrio" -> 0;
            case "increasePrio" -> Math.max(0, from - 1);
            case "decreasePrio" -> Math.min(queue.size() - 1, from + 1);
            default -> queue.size() - 1;
        };
        queue.add(to, queue.remove(from));
        for (int i = 0; i < queue.size(); i++) {
            queue.get(i).addProperty("priority", i + 1);
        }
    }

    /** The torrents named by a pipe-separated hash list, or every one for "all". */
    List<JsonObject> torrents(String hashes) {
        List<JsonObject> found = new ArrayList<>();
        Set<String> wanted = hashes == null ? Set.of() : new HashSet<>(Arrays.asList(hashes.toLowerCase().split("\\|")));
        for (JsonElement element : list("torrents")) {
            if (wanted.contains("all") || wanted.contains(text(element.getAsJsonObject(), "hash").toLowerCase())) {
                found.add(element.getAsJsonObject());
            }
        }
        return found;
    }

    JsonObject torrent(String hash) {
        List<JsonObject> found = torrents(hash);
        return found.isEmpty() ? new JsonObject() : found.get(0);
    }

    JsonArray listOf(JsonObject torrent, String name) {
        if (!torrent.has(name)) {
            torrent.add(name, new JsonArray());
        }
        return torrent.getAsJsonArray(name);
    }

    /** A torrent's files with their index. */
    JsonArray files(JsonObject torrent) {
        JsonArray answer = new JsonArray();
        JsonArray files = listOf(torrent, "files");
        for (int index = 0; index < files.size(); index++) {
            JsonObject file = files.get(index).getAsJsonObject().deepCopy();
            file.addProperty("index", index);
            answer.add(file);
        }
        return answer;
    }

    JsonObject properties(JsonObject torrent) {
        JsonObject answer = new JsonObject();
        answer.addProperty("save_path", text(torrent, "save_path"));
        answer.addProperty("total_size", number(torrent, "size"));
        answer.addProperty("total_downloaded", (long) (number(torrent, "size") * torrent.get("progress").getAsDouble()));
        answer.addProperty("total_uploaded", (long) (number(torrent, "size") * torrent.get("ratio").getAsDouble()));
        answer.addProperty("addition_date", number(torrent, "added_on"));
        answer.addProperty("completion_date", number(torrent, "completion_on"));
        answer.addProperty("share_ratio", torrent.get("ratio").getAsDouble());
        answer.addProperty("comment", text(torrent, "comment"));
        return answer;
    }

    /** Adds the form's magnet links and uploaded .torrent files; false when none of them is a torrent. */
    boolean add(Call call) throws IOException {
        Map<String, String> form = call.form();
        boolean paused = Boolean.parseBoolean(form.get("paused")) || Boolean.parseBoolean(form.get("stopped"));
        List<JsonObject> added = new ArrayList<>();
        boolean downloading = false; // qBittorrent takes an http(s) link as added ("Ok.") and downloads its .torrent afterwards
        for (String link : form.getOrDefault("urls", "").split("\n")) {
            downloading |= link.trim().matches("(?i)https?://.+");
            Map<String, String> magnet = link.trim().startsWith("magnet:?") ? Call.decodePairs(link.trim().substring(8)) : Map.of();
            String hash = magnet.getOrDefault("xt", "").replace("urn:btih:", "");
            if (!hash.isEmpty()) {
                added.add(newTorrent(hash.toLowerCase(), magnet.getOrDefault("dn", hash), 0, new JsonArray()));
            }
        }
        String type = call.header("Content-Type");
        if (type != null && type.startsWith("multipart/")) {
            for (Call.Part part : call.parts()) {
                if (part.name().equals("torrents")) {
                    JsonObject torrent = fromFile(part.bytes());
                    if (torrent == null) {
                        return false;
                    }
                    added.add(torrent);
                }
            }
        }
        for (JsonObject torrent : added) {
            torrent.addProperty("state", paused ? "stoppedDL" : "downloading");
            String category = form.getOrDefault("category", "");
            torrent.addProperty("category", category);
            JsonObject categoryData = categories().getAsJsonObject(category);
            torrent.addProperty("save_path", categoryData != null ? text(categoryData, "savePath") : text(preferences(), "save_path"));
            list("torrents").add(torrent);
        }
        return !added.isEmpty() || downloading;
    }

    JsonObject newTorrent(String hash, String name, long size, JsonArray files) {
        JsonObject torrent = new JsonObject();
        torrent.addProperty("hash", hash);
        torrent.addProperty("name", name);
        torrent.addProperty("progress", 0.0);
        torrent.addProperty("size", size);
        torrent.addProperty("total_size", size);
        torrent.addProperty("ratio", 0.0);
        torrent.addProperty("tags", "");
        torrent.addProperty("added_on", System.currentTimeMillis() / 1000);
        torrent.addProperty("completion_on", -1);
        torrent.add("files", files);
        return torrent;
    }

    /** A torrent from a .torrent file: its info dictionary's SHA-1, name, length and files; null when it is not one. */
    JsonObject fromFile(byte[] bytes) {
        try {
            Bencode root = new Bencode(bytes);
            Map<String, Object> dictionary = root.dictionary();
            int[] infoSpan = root.spans.get("info");
            Map<String, Object> info = (Map<String, Object>) dictionary.get("info");
            String name = new String((byte[]) info.get("name"), StandardCharsets.UTF_8);
            JsonArray files = new JsonArray();
            long size = 0;
            List<Map<String, Object>> entries = info.containsKey("files") ? (List<Map<String, Object>>) info.get("files")
                    : List.of(Map.of("length", info.get("length"), "path", List.of(info.get("name"))));
            for (Map<String, Object> entry : entries) {
                List<String> path = new ArrayList<>();
                for (Object segment : (List<Object>) entry.get("path")) {
                    path.add(new String((byte[]) segment, StandardCharsets.UTF_8));
                }
                JsonObject file = new JsonObject();
                file.addProperty("name", String.join("/", path));
                file.addProperty("size", (Long) entry.get("length"));
                file.addProperty("progress", 0.0);
                file.addProperty("priority", 1);
                files.add(file);
                size += (Long) entry.get("length");
            }
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(Arrays.copyOfRange(bytes, infoSpan[0], infoSpan[1]));
            return newTorrent(HexFormat.of().formatHex(digest), name, size, files);
        } catch (RuntimeException | NoSuchAlgorithmException e) {
            return null;
        }
    }

    /** A bencode reader: integers as Long, strings as bytes, lists and dictionaries; spans keeps where each top-level value lies. */
    static final class Bencode {
        final byte[] bytes;
        int at;
        final Map<String, int[]> spans = new java.util.HashMap<>();

        Bencode(byte[] bytes) {
            this.bytes = bytes;
        }

        Map<String, Object> dictionary() {
            if (bytes[at] != 'd') {
                throw new IllegalArgumentException("not a dictionary");
            }
            at++;
            Map<String, Object> values = new java.util.LinkedHashMap<>();
            boolean top = at == 1;
            while (bytes[at] != 'e') {
                String key = new String(string(), StandardCharsets.UTF_8);
                int start = at;
                values.put(key, value());
                if (top) {
                    spans.put(key, new int[] {start, at});
                }
            }
            at++;
            return values;
        }

        Object value() {
            byte first = bytes[at];
            if (first == 'd') {
                return dictionary();
            }
            if (first == 'l') {
                at++;
                List<Object> items = new ArrayList<>();
                while (bytes[at] != 'e') {
                    items.add(value());
                }
                at++;
                return items;
            }
            if (first == 'i') {
                int end = indexOf('e');
                long number = Long.parseLong(new String(bytes, at + 1, end - at - 1, StandardCharsets.US_ASCII));
                at = end + 1;
                return number;
            }
            return string();
        }

        byte[] string() {
            int colon = indexOf(':');
            int length = Integer.parseInt(new String(bytes, at, colon - at, StandardCharsets.US_ASCII));
            at = colon + 1 + length;
            return Arrays.copyOfRange(bytes, colon + 1, at);
        }

        int indexOf(char wanted) {
            int index = at;
            while (bytes[index] != wanted) {
                index++;
            }
            return index;
        }
    }

    JsonArray torrentInfo(Map<String, String> query) {
        Set<String> hashes = query.containsKey("hashes") ? new HashSet<>(Arrays.asList(query.get("hashes").split("\\|"))) : null;
        JsonArray answer = new JsonArray();
        for (JsonElement element : list("torrents")) {
            JsonObject torrent = element.getAsJsonObject();
            if (hashes != null && !hashes.contains(text(torrent, "hash"))) {
                continue;
            }
            answer.add(withoutDetails(torrent));
        }
        return answer;
    }

    /** A copy of the torrent without its files, trackers and peers, as the list answers give it. */
    static JsonObject withoutDetails(JsonObject torrent) {
        JsonObject copy = torrent.deepCopy();
        copy.remove("files");
        copy.remove("trackers");
        copy.remove("peers");
        return copy;
    }

    static List<String> tagsOf(JsonObject torrent) {
        String tags = text(torrent, "tags");
        return tags == null || tags.isBlank() ? List.of() : Arrays.stream(tags.split(",")).map(String::trim).toList();
    }

    JsonObject categories() {
        return data.has("categories") ? data.getAsJsonObject("categories") : new JsonObject();
    }

    /**
     * The main data since the answer with the given rid: what changed since then (a torrent's changed fields,
     * new categories and tags, changed server state, and what was removed), or, for a rid it never gave, a full
     * update: every torrent by hash, categories, tags and the server state with the summed speeds.
     */
    JsonObject mainData(String since) {
        JsonObject torrents = new JsonObject();
        long downloadSpeed = 0;
        long uploadSpeed = 0;
        for (JsonElement element : list("torrents")) {
            JsonObject torrent = withoutDetails(element.getAsJsonObject());
            String hash = torrent.remove("hash").getAsString();
            torrents.add(hash, torrent);
            downloadSpeed += number(torrent, "dlspeed");
            uploadSpeed += number(torrent, "upspeed");
        }
        JsonObject serverState = data.has("serverState") ? data.getAsJsonObject("serverState").deepCopy() : new JsonObject();
        serverState.addProperty("dl_info_speed", downloadSpeed);
        serverState.addProperty("up_info_speed", uploadSpeed);
        JsonObject now = new JsonObject();
        now.add("torrents", torrents);
        now.add("categories", categories().deepCopy());
        now.add("tags", list("tags").deepCopy());
        now.add("server_state", serverState);
        JsonObject before = since == null ? null : answered.get(Long.parseLong(since));
        answered.put(++rid, now);
        JsonObject answer;
        if (before == null) {
            answer = now.deepCopy();
        } else {
            answer = new JsonObject();
            addChanges(answer, "torrents", before, now);
            addChanges(answer, "categories", before, now);
            answer.add("tags", without(now.getAsJsonArray("tags"), before.getAsJsonArray("tags")));
            answer.add("tags_removed", without(before.getAsJsonArray("tags"), now.getAsJsonArray("tags")));
            answer.add("server_state", fieldsChanged(before.getAsJsonObject("server_state"), serverState));
        }
        answer.addProperty("rid", rid);
        answer.addProperty("full_update", before == null);
        return answer;
    }

    /** Under name, now's entries that are new or whose fields changed (those fields alone); under name_removed, the names gone. */
    static void addChanges(JsonObject answer, String name, JsonObject before, JsonObject now) {
        JsonObject old = before.getAsJsonObject(name);
        JsonObject current = now.getAsJsonObject(name);
        JsonObject changes = new JsonObject();
        for (Map.Entry<String, JsonElement> entry : current.entrySet()) {
            JsonElement was = old.get(entry.getKey());
            JsonObject fields = was == null ? entry.getValue().getAsJsonObject() : fieldsChanged(was.getAsJsonObject(), entry.getValue().getAsJsonObject());
            if (fields.size() > 0) {
                changes.add(entry.getKey(), fields);
            }
        }
        JsonArray removed = new JsonArray();
        old.keySet().stream().filter(key -> !current.has(key)).forEach(removed::add);
        answer.add(name, changes);
        answer.add(name + "_removed", removed);
    }

    /** The elements of from that other lacks. */
    static JsonArray without(JsonArray from, JsonArray other) {
        JsonArray left = new JsonArray();
        from.forEach(element -> {
            if (!other.contains(element)) {
                left.add(element);
            }
        });
        return left;
    }

    /** The fields of now whose values before has not, or has otherwise. */
    static JsonObject fieldsChanged(JsonObject before, JsonObject now) {
        JsonObject fields = new JsonObject();
        now.entrySet().stream().filter(field -> !field.getValue().equals(before.get(field.getKey()))).forEach(field -> fields.add(field.getKey(), field.getValue()));
        return fields;
    }
}
