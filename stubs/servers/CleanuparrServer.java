/*
 * Stands in for Cleanuparr (download queue cleaner, under /api). Cleanuparr asks for no key here
 * (the app's ServerType has AuthType.NONE), unless the seed gives one. /v2/stats?hours=N counts the
 * seed's events (by severity), strikes (by type) and removals (by reason) of the last N hours, and
 * reports the seed's job run counts and client health. The seed gives times as minutesAgo; they
 * become timestamps when the stand-in starts, so the data stays recent.
 */
package servers;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.Instant;

public class CleanuparrServer extends StandInServer {
    public CleanuparrServer(JsonObject data) {
        super("/api", data);
        Instant now = Instant.now();
        stamp(list("events"), "timestamp", now);
        stamp(list("strikes"), "createdAt", now);
        stamp(list("removals"), "removedAt", now);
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
        if (call.is("GET", "/v2/stats")) {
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
