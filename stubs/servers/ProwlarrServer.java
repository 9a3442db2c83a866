/*
 * Stands in for Prowlarr (indexers, API v1): the indexer list, one indexer by id and the indexer
 * status list (backoff of failing indexers), from the seed's indexers and indexerStatus.
 */
package servers;

import com.google.gson.JsonObject;

import java.io.IOException;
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
        } else if ((matcher = call.match("GET", "/indexer/(\\d+)")) != null) {
            JsonObject indexer = find(list("indexers"), "id", Long.parseLong(matcher.group(1)));
            if (indexer == null) {
                notFound(call);
            } else {
                call.sendJson(200, indexer);
            }
        } else if (call.is("GET", "/indexerstatus")) {
            call.sendJson(200, list("indexerStatus"));
        }
    }
}
