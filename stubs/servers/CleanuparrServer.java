/*
 * Stands in for Cleanuparr (download queue cleaner, under /api). Cleanuparr asks for no key here
 * (the app's ServerType has AuthType.NONE), unless the seed gives one. /v2/stats?hours=N counts the
 * seed's events (by severity), strikes (by type) and removals (by reason) of the last N hours, and
 * reports the seed's job run counts and client health. The seed gives times as minutesAgo (a job's next
 * run as nextInMinutes); they become timestamps when the stand-in starts, so the data stays recent.
 * /health lists the download clients' and *arr instances' health, /events?page&pageSize a page of the
 * events newest first with the total count, /strikes/recent?count the newest strikes and /jobs the
 * jobs; POST /jobs/{name}/trigger runs one: its last run becomes now, it counts a completed run and
 * logs an event.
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

public class CleanuparrServer extends StandInServer {
    public CleanuparrServer(JsonObject data) {
        super("/api", data);
        Instant now = Instant.now();
        stamp(list("events"), "timestamp", now);
        stamp(list("strikes"), "createdAt", now);
        stamp(list("removals"), "removedAt", now);
        stamp(list("jobs"), "previousRunTime", now);
        for (JsonElement job : list("jobs")) {
            if (job.getAsJsonObject().has("nextInMinutes")) {
                job.getAsJsonObject().addProperty("nextRunTime", now.plusSeconds(60 * job.getAsJsonObject().remove("nextInMinutes").getAsLong()).toString());
            }
        }
    }

    static void stamp(JsonArray items, String field, Instant now) {
        for (JsonElement element : items) {
            JsonObject item = element.getAsJsonObject();
            if (item.has("minutesAgo")) {
                item.addProperty(field, now.minusSeconds(60 * item.remove("minutesAgo").getAsLong()).toString());
            }
        }
    }

    @Override
    protected void answer(Call call) throws IOException {
        Matcher matcher;
        if (call.is("GET", "/health")) {
            JsonArray health = new JsonArray();
            JsonObject seeded = data.has("health") ? data.getAsJsonObject("health") : new JsonObject();
            for (String group : new String[] {"downloadClients", "arrInstances"}) {
                if (seeded.has(group)) {
                    health.addAll(seeded.getAsJsonArray(group));
                }
            }
            call.sendJson(200, health);
        } else if (call.is("GET", "/events")) {
            int page = Integer.parseInt(call.query.getOrDefault("page", "1"));
            int pageSize = Integer.parseInt(call.query.getOrDefault("pageSize", "50"));
            List<JsonObject> events = newestFirst(list("events"), "timestamp");
            JsonArray items = new JsonArray();
            for (int index = (page - 1) * pageSize; index < Math.min(events.size(), page * pageSize); index++) {
                items.add(events.get(index));
            }
            JsonObject answer = new JsonObject();
            answer.add("items", items);
            answer.addProperty("page", page);
            answer.addProperty("pageSize", pageSize);
            answer.addProperty("totalCount", events.size());
            call.sendJson(200, answer);
        } else if (call.is("GET", "/strikes/recent")) {
            int count = Integer.parseInt(call.query.getOrDefault("count", "5"));
            JsonArray strikes = new JsonArray();
            newestFirst(list("strikes"), "createdAt").stream().limit(count).forEach(strikes::add);
            call.sendJson(200, strikes);
        } else if (call.is("GET", "/jobs")) {
            call.sendJson(200, list("jobs"));
        } else if ((matcher = call.match("POST", "/jobs/([^/]+)/trigger")) != null) {
            JsonObject job = null;
            for (JsonElement element : list("jobs")) {
                if (matcher.group(1).equals(text(element.getAsJsonObject(), "name")) || matcher.group(1).equals(text(element.getAsJsonObject(), "jobType"))) {
                    job = element.getAsJsonObject();
                }
            }
            if (job == null) {
                call.sendText(404, "Not Found");
            } else {
                Instant now = Instant.now();
                job.addProperty("completedRuns", number(job, "completedRuns") + 1);
                job.addProperty("previousRunTime", now.toString());
                JsonObject event = new JsonObject();
                event.addProperty("id", "e" + (list("events").size() + 1));
                event.addProperty("timestamp", now.toString());
                event.addProperty("eventType", "JobRun");
                event.addProperty("message", text(job, "name") + " finished");
                event.addProperty("severity", "Information");
                list("events").add(event);
                call.sendText(200, "");
            }
        } else if (call.is("GET", "/v2/stats")) {
            int hours = Integer.parseInt(call.query.getOrDefault("hours", "24"));
            Instant since = Instant.now().minusSeconds(3600L * hours);
            JsonObject stats = new JsonObject();
            stats.addProperty("timeframeHours", hours);
            stats.add("events", count(list("events"), "timestamp", "severity", "bySeverity", since));
            JsonObject strikes = count(list("strikes"), "createdAt", "type", "byType", since);
            long recovered = 0;
            for (JsonElement strike : list("strikes")) {
                if (flag(strike.getAsJsonObject(), "recovered") && !Instant.parse(text(strike.getAsJsonObject(), "createdAt")).isBefore(since)) {
                    recovered++;
                }
            }
            strikes.addProperty("recovered", recovered);
            stats.add("strikes", strikes);
            stats.add("removals", count(list("removals"), "removedAt", "reason", "byReason", since));
            JsonObject jobs = new JsonObject();
            long completed = 0;
            long failed = 0;
            for (JsonElement job : list("jobs")) {
                completed += number(job.getAsJsonObject(), "completedRuns");
                failed += number(job.getAsJsonObject(), "failedRuns");
            }
            jobs.addProperty("total", completed + failed);
            jobs.addProperty("completed", completed);
            jobs.addProperty("failed", failed);
            stats.add("jobs", jobs);
            stats.add("health", data.has("health") ? data.get("health") : new JsonObject());
            call.sendJson(200, stats);
        }
    }

    /** The items, newest first by their time. */
    static List<JsonObject> newestFirst(JsonArray items, String timeField) {
        List<JsonObject> sorted = new ArrayList<>();
        items.forEach(item -> sorted.add(item.getAsJsonObject()));
        sorted.sort(Comparator.comparing((JsonObject item) -> Instant.parse(text(item, timeField))).reversed());
        return sorted;
    }

    /** {total, groupName: {key: count}} of the items whose time is not before since. */
    static JsonObject count(JsonArray items, String timeField, String keyField, String groupName, Instant since) {
        JsonObject groups = new JsonObject();
        long total = 0;
        for (JsonElement element : items) {
            JsonObject item = element.getAsJsonObject();
            if (Instant.parse(text(item, timeField)).isBefore(since)) {
                continue;
            }
            total++;
            String key = text(item, keyField);
            groups.addProperty(key, (groups.has(key) ? groups.get(key).getAsLong() : 0) + 1);
        }
        JsonObject counted = new JsonObject();
        counted.addProperty("total", total);
        counted.add(groupName, groups);
        return counted;
    }
}
