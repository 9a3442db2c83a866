/*
 * Stands in for autobrr (release automation, under /api): the key comes in X-API-Token, and
 * /config answers the seed's config (log_max_backups, check_for_updates...) with the version, which
 * is what the app's probe recognises autobrr by. The seed's filters are listed (/filters) and switched
 * on or off (PUT /filters/{id}/enabled); its releases (times given as minutesAgo, stamped at the start)
 * are counted (/release/stats, by filter status and by the actions' push status) and listed newest
 * first a page at a time (/release?limit&offset, with the count of all); /irc lists its IRC networks.
 */
package servers;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.Instant;
import java.util.regex.Matcher;

public class AutobrrServer extends StandInServer {
    public AutobrrServer(JsonObject data) {
        super("/api", data);
        CleanuparrServer.stamp(list("releases"), "timestamp", Instant.now());
    }

    @Override
    protected String apiKeyHeader() {
        return "X-API-Token";
    }

    @Override
    protected void answer(Call call) throws IOException {
        Matcher matcher;
        if (call.is("GET", "/config")) {
            JsonObject config = data.has("config") ? data.getAsJsonObject("config").deepCopy() : new JsonObject();
            config.addProperty("version", text(data, "version"));
            call.sendJson(200, config);
        } else if (call.is("GET", "/filters")) {
            call.sendJson(200, list("filters"));
        } else if ((matcher = call.match("PUT", "/filters/(\\d+)/enabled")) != null) {
            JsonObject filter = find(list("filters"), "id", Long.parseLong(matcher.group(1)));
            if (filter == null) {
                notFound(call);
            } else {
                filter.addProperty("enabled", flag(call.json().getAsJsonObject(), "enabled"));
                call.sendText(204, "");
            }
        } else if (call.is("GET", "/release/stats")) {
            call.sendJson(200, stats());
        } else if (call.is("GET", "/release")) {
            int limit = Integer.parseInt(call.query.getOrDefault("limit", "20"));
            int offset = Integer.parseInt(call.query.getOrDefault("offset", "0"));
            JsonArray releases = list("releases");
            JsonArray page = new JsonArray();
            for (int index = offset; index < Math.min(releases.size(), offset + limit); index++) {
                page.add(releases.get(index));
            }
            JsonObject answer = new JsonObject();
            answer.add("data", page);
            answer.addProperty("count", releases.size());
            call.sendJson(200, answer);
        } else if (call.is("GET", "/irc")) {
            call.sendJson(200, list("irc"));
        }
    }

    /** The releases counted by their filter status and by their actions' push status. */
    JsonObject stats() {
        long approved = 0;
        long rejected = 0;
        long pushApproved = 0;
        long pushRejected = 0;
        long pushError = 0;
        for (JsonElement element : list("releases")) {
            JsonObject release = element.getAsJsonObject();
            approved += "FILTER_APPROVED".equals(text(release, "filter_status")) ? 1 : 0;
            rejected += "FILTER_REJECTED".equals(text(release, "filter_status")) ? 1 : 0;
            JsonArray actions = release.has("action_status") ? release.getAsJsonArray("action_status") : new JsonArray();
            for (JsonElement action : actions) {
                String status = text(action.getAsJsonObject(), "status");
                pushApproved += "PUSH_APPROVED".equals(status) ? 1 : 0;
                pushRejected += "PUSH_REJECTED".equals(status) ? 1 : 0;
                pushError += "PUSH_ERROR".equals(status) ? 1 : 0;
            }
        }
        JsonObject stats = new JsonObject();
        stats.addProperty("total_count", list("releases").size());
        stats.addProperty("filtered_count", approved);
        stats.addProperty("filter_rejected_count", rejected);
        stats.addProperty("push_approved_count", pushApproved);
        stats.addProperty("push_rejected_count", pushRejected);
        stats.addProperty("push_error_count", pushError);
        return stats;
    }
}
