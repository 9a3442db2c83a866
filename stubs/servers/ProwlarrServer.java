/*
 * Stands in for Prowlarr (indexers, API v1): the indexer list, one indexer by id and the indexer
 * status list (backoff of failing indexers), from the seed's indexers and indexerStatus; an indexer's
 * change (PUT /indexer/{id}, stored as sent) and test (POST /indexer/test: 400 with the failure while
 * the indexer is held back, else 200); a search across indexers (GET /search: the seed's searchResults
 * whose title holds every word of the query, from the indexerIds given or else every indexer, of those the enabled ones not held back)
 * and a grab of one result (POST /search with guid and indexerId, kept in grabs); and the statistics
 * (/indexerstats) that the searches and grabs count up.
 */
package servers;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.Instant;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;

public class ProwlarrServer extends ArrServer {
    public ProwlarrServer(JsonObject data) {
        super("Prowlarr", "/api/v1", data);
    }

    @Override
    protected void answerKind(Call call) throws IOException {
        Matcher matcher;
        if (call.is("GET", "/indexer")) {
            call.sendJson(200, list("indexers"));
        } else if ((matcher = call.match("PUT", "/indexer/(\\d+)")) != null) {
            JsonObject indexer = find(list("indexers"), "id", Long.parseLong(matcher.group(1)));
            if (indexer == null) {
                notFound(call);
            } else {
                for (var field : call.json().getAsJsonObject().entrySet()) {
                    if (!field.getKey().equals("id")) {
                        indexer.add(field.getKey(), field.getValue());
                    }
                }
                call.sendJson(202, indexer);
            }
        } else if (call.is("POST", "/indexer/test")) {
            JsonObject status = find(list("indexerStatus"), "indexerId", number(call.json().getAsJsonObject(), "id"));
            if (status != null && Instant.parse(text(status, "disabledTill")).isAfter(Instant.now())) {
                call.sendJson(400, errors(List.of("Unable to connect to indexer")));
            } else {
                call.sendText(200, "");
            }
        } else if (call.is("GET", "/indexerstatus")) {
            call.sendJson(200, list("indexerStatus"));
        } else if (call.is("GET", "/search")) {
            call.sendJson(200, search(call));
        } else if (call.is("POST", "/search")) {
            JsonObject body = call.json().getAsJsonObject();
            JsonObject release = null;
            for (JsonElement element : list("searchResults")) {
                JsonObject result = element.getAsJsonObject();
                if (text(result, "guid").equals(text(body, "guid")) && number(result, "indexerId") == number(body, "indexerId")) {
                    release = result;
                }
            }
            if (release == null) {
                notFound(call);
            } else {
                list("grabs").add(release);
                stats(number(release, "indexerId")).addProperty("numberOfGrabs", number(stats(number(release, "indexerId")), "numberOfGrabs") + 1);
                call.sendJson(200, release);
            }
        } else if (call.is("GET", "/indexerstats")) {
            for (JsonElement indexer : list("indexers")) {
                stats(number(indexer.getAsJsonObject(), "id"));
            }
            JsonObject answer = new JsonObject();
            answer.add("indexers", list("indexerStats"));
            call.sendJson(200, answer);
        }
    }

    /** The results whose title holds every word of the query, from the asked (or the enabled) indexers; each search counts as a query of each indexer. */
    JsonArray search(Call call) {
        Set<Long> ids = new HashSet<>();
        String rawQuery = call.exchange.getRequestURI().getRawQuery();
        for (String pair : (rawQuery == null ? "" : rawQuery).split("&")) {
            if (pair.startsWith("indexerIds=")) {
                ids.add(Long.parseLong(pair.substring("indexerIds=".length())));
            }
        }
        if (ids.isEmpty()) {
            for (JsonElement indexer : list("indexers")) {
                if (flag(indexer.getAsJsonObject(), "enable")) {
                    ids.add(number(indexer.getAsJsonObject(), "id"));
                }
            }
        }
        // Prowlarr searches only the enabled indexers that are not held back, named or not.
        ids.removeIf(id -> !flag(find(list("indexers"), "id", id), "enable") || heldBack(id));
        for (long id : ids) {
            stats(id).addProperty("numberOfQueries", number(stats(id), "numberOfQueries") + 1);
        }
        String[] words = call.query.getOrDefault("query", "").toLowerCase(Locale.ROOT).split("\\s+");
        JsonArray found = new JsonArray();
        for (JsonElement element : list("searchResults")) {
            JsonObject result = element.getAsJsonObject();
            String title = text(result, "title").toLowerCase(Locale.ROOT);
            boolean matches = ids.contains(number(result, "indexerId"));
            for (String word : words) {
                matches &= title.contains(word);
            }
            if (matches) {
                JsonObject indexer = find(list("indexers"), "id", number(result, "indexerId"));
                JsonObject answer = result.deepCopy();
                answer.addProperty("indexer", text(indexer, "name"));
                found.add(answer);
            }
        }
        return found;
    }

    /** Whether the indexer's status holds it back (its disabledTill is still ahead). */
    boolean heldBack(long indexerId) {
        JsonObject status = find(list("indexerStatus"), "indexerId", indexerId);
        return status != null && Instant.parse(text(status, "disabledTill")).isAfter(Instant.now());
    }

    /** The statistics entry of an indexer, made with zero counts the first time. */
    JsonObject stats(long indexerId) {
        JsonObject entry = find(list("indexerStats"), "indexerId", indexerId);
        if (entry == null) {
            entry = new JsonObject();
            entry.addProperty("indexerId", indexerId);
            entry.addProperty("indexerName", text(find(list("indexers"), "id", indexerId), "name"));
            for (String counter : new String[] {"numberOfQueries", "numberOfGrabs", "numberOfRssQueries", "numberOfFailedQueries", "numberOfFailedGrabs", "averageResponseTime"}) {
                entry.addProperty(counter, 0);
            }
            list("indexerStats").add(entry);
        }
        return entry;
    }
}
