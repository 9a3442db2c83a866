/*
 * The part the *arr stand-ins share (Radarr, Sonarr, Lidarr, Readarr, Prowlarr): the API key in
 * X-Api-Key, /system/status with the appName and version that the app's probe compares and the
 * fields its maintenance screen reads (isDocker as the seed has it), the quality profile, root folder and tag lists from the
 * seed, an interactive search's releases (GET /release by movie, season or episode, from the seed)
 * and their grab (POST /release with guid and indexerId: the release joins the download queue, which
 * GET /queue lists, with the movie, series or episode embedded, and a "grabbed" event joins the history; DELETE /queue/{id} removes an entry, and
 * with blocklist=true blocklists it), the history (GET /history, newest first, paged, of the event types asked by number, as Lidarr's eventType), and the backups
 * the maintenance screen lists and deletes (POST /command takes any command
 * and keeps it in the seed's commands; "Backup" adds a
 * manual backup, "ManualImport" imports its files: each one's download leaves the queue and an imported event
 * joins the history; GET /manualimport lists a download's files), the logs (GET /log, newest first, paged, of a level and above), the updates (GET /update)
 * and the host settings' branch and update mechanism (GET /config/host), the quality profiles' edits (PUT /qualityprofile/{id}, refused unless its
 * formatItems name every custom format, as the servers ask) and the custom formats (GET, schema,
 * POST creates one with the next id and adds it to each profile's formatItems, PUT edits one; either answers 400 with the servers' messages to a format without a condition or
 * with a condition whose name or value is empty), and the health checks and disks the health screen shows (GET /health and /diskspace, from
 * the seed). Each kind adds its own endpoints in answerKind.
 */
package servers;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;

public abstract class ArrServer extends StandInServer {
    /** The name /system/status reports, as the app's ServerType.appName has it. */
    public final String appName;

    protected ArrServer(String appName, String apiPath, JsonObject data) {
        super(apiPath, data);
        this.appName = appName;
        datesFromToday(data);
    }

    /**
     * Sets the seed's dates given relative to today ("today+3", "today-2T20:00:00Z": days from today,
     * at noon in the zone the app runs in, unless a time follows) to that day, kept within the current month: a day past the
     * month's end counts back from today instead. So the calendar's month always shows them.
     */
    static void datesFromToday(JsonElement element) {
        if (element.isJsonArray()) {
            element.getAsJsonArray().forEach(ArrServer::datesFromToday);
        } else if (element.isJsonObject()) {
            for (java.util.Map.Entry<String, JsonElement> field : element.getAsJsonObject().entrySet()) {
                JsonElement value = field.getValue();
                Matcher relative = value.isJsonPrimitive() ? java.util.regex.Pattern.compile("today([+-]\\d+)(T.*)?").matcher(value.getAsString()) : null;
                if (relative != null && relative.matches()) {
                    java.time.LocalDate today = java.time.LocalDate.now();
                    int days = Integer.parseInt(relative.group(1).replace("+", ""));
                    java.time.LocalDate day = today.plusDays(days).getMonth() == today.getMonth() ? today.plusDays(days) : today.minusDays(days);
                    field.setValue(new com.google.gson.JsonPrimitive(relative.group(2) == null ? day.atTime(12, 0).atZone(java.time.ZoneId.systemDefault()).toInstant().toString() : day + relative.group(2)));
                } else {
                    datesFromToday(value);
                }
            }
        }
    }

    /** Whether the ISO instant lies within the call's start and end (the calendar's query). */
    static boolean inRange(String instant, Call call) {
        if (instant == null) {
            return false;
        }
        Instant at = Instant.parse(instant);
        return !at.isBefore(Instant.parse(call.query.get("start"))) && !at.isAfter(Instant.parse(call.query.get("end")));
    }

    /** One page of the records, as the wanted lists answer: page (from 1), pageSize, totalRecords, records. */
    static JsonObject page(JsonArray records, Call call) {
        int page = Integer.parseInt(call.query.getOrDefault("page", "1"));
        int size = Integer.parseInt(call.query.getOrDefault("pageSize", "10"));
        JsonArray shown = new JsonArray();
        for (int index = (page - 1) * size; index < Math.min(records.size(), page * size); index++) {
            shown.add(records.get(index));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("page", page);
        answer.addProperty("pageSize", size);
        answer.addProperty("totalRecords", records.size());
        answer.add("records", shown);
        return answer;
    }

    @Override
    protected final void answer(Call call) throws IOException {
        Matcher matched;
        JsonArray refused;
        if (call.is("GET", "/system/status")) {
            call.sendJson(200, systemStatus());
        } else if (call.is("GET", "/qualityprofile")) {
            call.sendJson(200, list("qualityProfiles"));
        } else if (call.is("GET", "/rootfolder")) {
            call.sendJson(200, list("rootFolders"));
        } else if (call.is("GET", "/tag")) {
            call.sendJson(200, list("tags"));
        } else if (call.is("GET", "/system/backup")) {
            call.sendJson(200, list("backups"));
        } else if ((matched = call.match("DELETE", "/system/backup/(\\d+)")) != null) {
            JsonObject backup = find(list("backups"), "id", Long.parseLong(matched.group(1)));
            if (backup == null) {
                notFound(call);
            } else {
                list("backups").remove(backup);
                call.sendJson(200, new JsonObject());
            }
        } else if (call.is("GET", "/release")) {
            call.sendJson(200, releases(call));
        } else if (call.is("POST", "/release")) {
            JsonObject grabbed = grab(call.json().getAsJsonObject());
            if (grabbed == null) {
                notFound(call);
            } else {
                call.sendJson(200, grabbed);
            }
        } else if (call.is("GET", "/queue")) {
            call.sendJson(200, page(withMedia(list("queue")), call));
        } else if ((matched = call.match("DELETE", "/queue/(\\d+)")) != null) {
            JsonObject queued = find(list("queue"), "id", Long.parseLong(matched.group(1)));
            if (queued == null) {
                notFound(call);
            } else {
                list("queue").remove(queued);
                if (Boolean.parseBoolean(call.query.get("blocklist"))) {
                    list("blocklist").add(queued);
                }
                call.sendJson(200, new JsonObject());
            }
        } else if (call.is("GET", "/history")) {
            List<JsonElement> events = new ArrayList<>(list("history").asList());
            // The event types asked for are numbers: each type's place in the kind's list of event types.
            List<String> asked = call.queryValues("eventType");
            if (!asked.isEmpty()) {
                events.removeIf(event -> !asked.contains(String.valueOf(eventTypes().indexOf(text(event.getAsJsonObject(), "eventType")))));
            }
            events.sort(Comparator.comparing((JsonElement event) -> text(event.getAsJsonObject(), "date")).reversed());
            JsonArray sorted = new JsonArray();
            events.forEach(sorted::add);
            call.sendJson(200, page(withMedia(sorted), call));
        } else if ((matched = call.match("PUT", "/qualityprofile/(\\d+)")) != null) {
            if (!formatIds(call.json().getAsJsonObject().getAsJsonArray("formatItems"), "format").equals(formatIds(list("customFormats"), "id"))) {
                call.sendJson(400, errors(List.of("All Custom Formats and no extra ones need to be present inside your Profile! Try refreshing your browser.")));
                return;
            }
            call.sendJson(202, replace(list("qualityProfiles"), Long.parseLong(matched.group(1)), call.json().getAsJsonObject()));
        } else if (call.is("GET", "/customformat")) {
            call.sendJson(200, list("customFormats"));
        } else if (call.is("GET", "/customformat/schema")) {
            call.sendJson(200, list("customFormatSchema"));
        } else if (call.method.matches("POST|PUT") && call.endpoint.startsWith("/customformat") && !(refused = formatErrors(call.json().getAsJsonObject())).isEmpty()) {
            call.sendJson(400, refused);
        } else if (call.is("POST", "/customformat")) {
            JsonObject format = call.json().getAsJsonObject().deepCopy();
            long id = 1;
            for (JsonElement element : list("customFormats")) {
                id = Math.max(id, number(element.getAsJsonObject(), "id") + 1);
            }
            format.addProperty("id", id);
            list("customFormats").add(format);
            for (JsonElement element : list("qualityProfiles")) {
                JsonObject profile = element.getAsJsonObject();
                JsonObject item = new JsonObject();
                item.addProperty("format", id);
                item.addProperty("name", text(format, "name"));
                item.addProperty("score", 0);
                if (!profile.has("formatItems")) {
                    profile.add("formatItems", new JsonArray());
                }
                profile.getAsJsonArray("formatItems").add(item);
            }
            call.sendJson(201, format);
        } else if ((matched = call.match("PUT", "/customformat/(\\d+)")) != null) {
            call.sendJson(202, replace(list("customFormats"), Long.parseLong(matched.group(1)), call.json().getAsJsonObject()));
        } else if (call.is("GET", "/health")) {
            call.sendJson(200, list("health"));
        } else if (call.is("GET", "/diskspace")) {
            call.sendJson(200, list("diskspace"));
        } else if (call.is("GET", "/log")) {
            call.sendJson(200, page(logs(call.query.get("level")), call));
        } else if (call.is("GET", "/update")) {
            call.sendJson(200, list("updates"));
        } else if (call.is("GET", "/config/host")) {
            JsonObject host = new JsonObject();
            host.addProperty("branch", "main");
            host.addProperty("updateMechanism", "builtIn");
            call.sendJson(200, host);
        } else if (call.is("GET", "/manualimport")) {
            call.sendJson(200, importFiles(call.query.get("downloadId")));
        } else if (call.is("POST", "/command")) {
            call.sendJson(201, command(call.json().getAsJsonObject()));
        } else {
            answerKind(call);
        }
    }

    /** The files of the download's queue entries, one each in its output folder, with their movie or series and episode when known. */
    JsonArray importFiles(String downloadId) {
        JsonArray files = new JsonArray();
        for (JsonElement element : withMedia(list("queue"))) {
            JsonObject queued = element.getAsJsonObject();
            if (downloadId != null && downloadId.equals(text(queued, "downloadId"))) {
                JsonObject file = new JsonObject();
                String name = text(queued, "title") + ".mkv";
                file.addProperty("path", (queued.has("outputPath") ? text(queued, "outputPath") : "/downloads/" + text(queued, "title")) + "/" + name);
                file.addProperty("relativePath", name);
                file.addProperty("folderName", text(queued, "title"));
                file.addProperty("size", number(queued, "size"));
                file.addProperty("downloadId", downloadId);
                file.add("quality", queued.get("quality"));
                file.add("languages", new JsonArray());
                for (String media : new String[] {"movie", "series"}) {
                    if (queued.has(media)) {
                        file.add(media, queued.get(media));
                    }
                }
                if (queued.has("episode")) {
                    JsonArray episodes = new JsonArray();
                    episodes.add(queued.get("episode"));
                    file.add("episodes", episodes);
                    file.addProperty("seasonNumber", number(queued.getAsJsonObject("episode"), "seasonNumber"));
                }
                JsonArray rejections = new JsonArray();
                if (!queued.has("movie") && !queued.has("series")) {
                    JsonObject rejection = new JsonObject();
                    rejection.addProperty("reason", "Unknown " + (this instanceof RadarrServer ? "Movie" : "Series"));
                    rejections.add(rejection);
                }
                file.add("rejections", rejections);
                files.add(file);
            }
        }
        return files;
    }

    /**
     * Imports one file of a ManualImport command: its download leaves the queue and an "imported" event with the file's
     * quality joins the history, one for each of its episodes (Sonarr's history is per episode).
     */
    void manualImport(JsonObject file) {
        String downloadId = text(file, "downloadId");
        JsonArray episodeIds = file.has("episodeIds") ? file.getAsJsonArray("episodeIds") : new JsonArray();
        for (int i = 0; i < Math.max(1, episodeIds.size()); i++) {
            JsonObject event = historyEvent("downloadFolderImported", text(file, "path").substring(text(file, "path").lastIndexOf('/') + 1), file.get("quality"));
            event.addProperty("downloadId", downloadId);
            for (String field : new String[] {"movieId", "seriesId"}) {
                if (file.has(field)) {
                    event.add(field, file.get(field));
                }
            }
            if (i < episodeIds.size()) {
                event.add("episodeId", episodeIds.get(i));
            }
        }
        list("queue").asList().removeIf(queued -> downloadId != null && downloadId.equals(text(queued.getAsJsonObject(), "downloadId")));
    }

    /** Replaces the list's object of the id with the body (keeping the id); the body is the answer. */
    static JsonObject replace(JsonArray list, long id, JsonObject body) {
        JsonObject stored = body.deepCopy();
        stored.addProperty("id", id);
        for (int i = 0; i < list.size(); i++) {
            if (number(list.get(i).getAsJsonObject(), "id") == id) {
                list.set(i, stored);
            }
        }
        return stored;
    }

    /** The records, each with the movie, series, episode, artist or album it belongs to, as the servers embed them for include*=true. */
    JsonArray withMedia(JsonArray records) {
        JsonArray embedded = new JsonArray();
        for (JsonElement element : records) {
            JsonObject record = element.getAsJsonObject().deepCopy();
            String[][] kinds = {{"movieId", "movies", "movie"}, {"seriesId", "series", "series"}, {"episodeId", "episodes", "episode"},
                {"artistId", "artists", "artist"}, {"albumId", "albums", "album"}};
            for (String[] kind : kinds) {
                JsonObject media = record.has(kind[0]) && data.has(kind[1]) ? find(list(kind[1]), "id", number(record, kind[0])) : null;
                if (media != null) {
                    record.add(kind[2], media);
                }
            }
            embedded.add(record);
        }
        return embedded;
    }

    /** The log records of the level and above (all without one), newest first. */
    JsonArray logs(String level) {
        List<String> levels = List.of("trace", "debug", "info", "warn", "error", "fatal");
        List<JsonElement> records = new ArrayList<>();
        for (JsonElement record : list("logs")) {
            if (level == null || levels.indexOf(text(record.getAsJsonObject(), "level").toLowerCase()) >= levels.indexOf(level)) {
                records.add(record);
            }
        }
        records.sort(Comparator.comparing((JsonElement record) -> text(record.getAsJsonObject(), "time")).reversed());
        JsonArray sorted = new JsonArray();
        records.forEach(sorted::add);
        return sorted;
    }

    /**
     * Queues a command; a "Backup" command adds a manual backup named after the app and the time, an
     * "ApplicationUpdate" installs the latest release.
     */
    JsonObject command(JsonObject body) {
        String name = text(body, "name");
        if ("Backup".equals(name)) {
            JsonArray backups = list("backups");
            long id = 1;
            for (JsonElement element : backups) {
                id = Math.max(id, number(element.getAsJsonObject(), "id") + 1);
            }
            Instant now = Instant.now();
            JsonObject backup = new JsonObject();
            backup.addProperty("id", id);
            backup.addProperty("name", appName.toLowerCase() + "_backup_manual_" + now.getEpochSecond() + ".zip");
            backup.addProperty("type", "manual");
            backup.addProperty("size", 1024000);
            backup.addProperty("time", now.toString());
            backups.add(backup);
        }
        if ("ApplicationUpdate".equals(name)) {
            // The latest release is installed: it becomes the version the status reports.
            for (JsonElement element : list("updates")) {
                JsonObject update = element.getAsJsonObject();
                boolean installing = flag(update, "latest") && flag(update, "installable");
                update.addProperty("installed", installing);
                if (installing) {
                    update.addProperty("installable", false);
                    update.addProperty("installedOn", Instant.now().toString());
                    data.addProperty("version", text(update, "version"));
                }
            }
        }
        if ("ManualImport".equals(name)) {
            for (JsonElement file : body.getAsJsonArray("files")) {
                manualImport(file.getAsJsonObject());
            }
        }
        JsonObject queued = body.deepCopy();
        queued.addProperty("id", list("commands").size() + 1);
        queued.addProperty("name", name);
        queued.addProperty("status", "queued");
        list("commands").add(queued);
        return queued;
    }

    /**
     * The seed's releases an interactive search finds: a movie's (movieId), a season's (seriesId and
     * seasonNumber) or an episode's (episodeId among the release's episodeIds).
     */
    JsonArray releases(Call call) {
        JsonArray found = new JsonArray();
        for (JsonElement element : list("releases")) {
            JsonObject release = element.getAsJsonObject();
            boolean matches;
            if (call.query.containsKey("movieId")) {
                matches = number(release, "movieId") == Long.parseLong(call.query.get("movieId"));
            } else if (call.query.containsKey("episodeId")) {
                matches = release.has("episodeIds") && release.getAsJsonArray("episodeIds").contains(new com.google.gson.JsonPrimitive(Long.parseLong(call.query.get("episodeId"))));
            } else {
                matches = call.query.containsKey("seriesId") && number(release, "seriesId") == Long.parseLong(call.query.get("seriesId"))
                        && (!call.query.containsKey("seasonNumber") || number(release, "seasonNumber") == Long.parseLong(call.query.get("seasonNumber")));
            }
            if (matches) {
                found.add(release);
            }
        }
        return found;
    }

    /**
     * Grabs the release with the body's guid and indexerId: it is added to the download queue, or null
     * when no release has them.
     */
    JsonObject grab(JsonObject body) {
        for (JsonElement element : list("releases")) {
            JsonObject release = element.getAsJsonObject();
            if (text(release, "guid").equals(text(body, "guid")) && number(release, "indexerId") == number(body, "indexerId")) {
                JsonObject queued = new JsonObject();
                queued.addProperty("id", list("queue").size() + 1);
                for (String field : new String[]{"movieId", "seriesId", "seasonNumber"}) {
                    if (release.has(field)) {
                        queued.add(field, release.get(field));
                    }
                }
                queued.addProperty("title", text(release, "title"));
                queued.addProperty("downloadId", text(release, "guid"));
                queued.addProperty("protocol", text(release, "protocol"));
                queued.addProperty("indexer", text(release, "indexer"));
                queued.addProperty("size", number(release, "size"));
                queued.addProperty("sizeleft", number(release, "size"));
                queued.addProperty("status", "queued");
                queued.addProperty("trackedDownloadStatus", "ok");
                queued.addProperty("trackedDownloadState", "downloading");
                queued.add("quality", release.get("quality"));
                list("queue").add(queued);
                // The grab is in the history too, as the servers record it.
                JsonObject event = historyEvent("grabbed", text(release, "title"), release.get("quality"));
                for (String field : new String[]{"movieId", "seriesId", "episodeId"}) {
                    if (release.has(field)) {
                        event.add(field, release.get(field));
                    }
                }
                event.addProperty("downloadId", text(release, "guid"));
                return release;
            }
        }
        return null;
    }

    /** The format ids of a list (a profile's formatItems, or the custom formats). */
    static java.util.Set<Long> formatIds(JsonArray items, String field) {
        java.util.Set<Long> ids = new java.util.HashSet<>();
        for (JsonElement item : items == null ? new JsonArray() : items) {
            ids.add(number(item.getAsJsonObject(), field));
        }
        return ids;
    }

    /** What Radarr and Sonarr refuse in a custom format: no condition, a condition without a name, and a condition's empty value. */
    static JsonArray formatErrors(JsonObject format) {
        List<String> messages = new ArrayList<>();
        JsonArray specifications = format.has("specifications") ? format.getAsJsonArray("specifications") : new JsonArray();
        if (specifications.isEmpty()) {
            messages.add("Must contain at least one Condition");
        }
        for (JsonElement element : specifications) {
            JsonObject specification = element.getAsJsonObject();
            if (text(specification, "name") == null || text(specification, "name").isBlank()) {
                messages.add("Condition name(s) cannot be empty or consist of only spaces");
            }
            for (JsonElement field : specification.getAsJsonArray("fields")) {
                String value = text(field.getAsJsonObject(), "value");
                if ("value".equals(text(field.getAsJsonObject(), "name")) && (value == null || value.isBlank() || value.matches("0(\\.0)?"))) {
                    messages.add("'Value' must not be empty.");
                }
            }
        }
        return errors(messages);
    }

    /** A validation failure's body, as the *arr servers send it with a 400: one object per message. */
    static JsonArray errors(List<String> messages) {
        JsonArray errors = new JsonArray();
        for (String message : messages) {
            JsonObject error = new JsonObject();
            error.addProperty("errorMessage", message);
            errors.add(error);
        }
        return errors;
    }

    /** Answers this kind's own endpoints. */
    protected abstract void answerKind(Call call) throws IOException;

    /** The kind's history event types in the order of their numbers, for a history filtered by eventType. */
    protected List<String> eventTypes() {
        return List.of();
    }

    JsonObject systemStatus() {
        JsonObject status = new JsonObject();
        status.addProperty("appName", appName);
        status.addProperty("instanceName", appName);
        status.addProperty("version", text(data, "version"));
        status.addProperty("branch", "master");
        status.addProperty("isDocker", flag(data, "isDocker"));
        status.addProperty("isLinux", true);
        status.addProperty("osName", "debian");
        status.addProperty("urlBase", "");
        status.addProperty("authentication", "forms");
        status.addProperty("packageUpdateMechanism", "builtIn");
        return status;
    }

    /**
     * The library's items (the named list) and the seed's lookup list (which stands for the metadata
     * source) that match, each once by its key field; a library item with its id, as shown.
     */
    protected JsonArray lookup(String library, String key, java.util.function.Predicate<JsonObject> matches,
                               java.util.function.UnaryOperator<JsonObject> shown) {
        JsonArray answer = new JsonArray();
        java.util.Set<String> seen = new java.util.HashSet<>();
        JsonArray candidates = new JsonArray();
        candidates.addAll(list(library));
        candidates.addAll(list("lookup"));
        for (JsonElement element : candidates) {
            JsonObject item = element.getAsJsonObject();
            if (matches.test(item) && seen.add(String.valueOf(item.get(key)))) {
                answer.add(item.has("id") ? shown.apply(item) : item.deepCopy());
            }
        }
        return answer;
    }

    /** Adds an event, dated now, to the history; its id is above every other's, as the servers number them. */
    JsonObject historyEvent(String eventType, String sourceTitle, JsonElement quality) {
        long id = 1;
        for (JsonElement recorded : list("history")) {
            id = Math.max(id, number(recorded.getAsJsonObject(), "id") + 1);
        }
        JsonObject event = new JsonObject();
        event.addProperty("id", id);
        event.addProperty("eventType", eventType);
        event.addProperty("sourceTitle", sourceTitle);
        event.addProperty("date", Instant.now().toString());
        event.add("quality", quality);
        list("history").add(event);
        return event;
    }

    /** Stores a posted item in the named list under the next id, its folder named after it in its root folder. */
    protected JsonObject store(String library, JsonObject body, String nameField) {
        long id = 0;
        for (JsonElement element : list(library)) {
            id = Math.max(id, number(element.getAsJsonObject(), "id"));
        }
        JsonObject item = body.deepCopy();
        item.remove("addOptions");
        item.addProperty("id", id + 1);
        item.addProperty("path", text(body, "rootFolderPath") + "/" + text(body, nameField));
        item.addProperty("added", java.time.Instant.now().toString());
        list(library).add(item);
        return item;
    }
}
