/*
 * Stands in for autobrr (release automation, under /api): the key comes in X-API-Token, and
 * /config answers the seed's config (log_max_backups, check_for_updates...) with the version, which
 * is what the app's probe recognises autobrr by.
 */
package servers;

import com.google.gson.JsonObject;

import java.io.IOException;

public class AutobrrServer extends StandInServer {
    public AutobrrServer(JsonObject data) {
        super("/api", data);
    }

    @Override
    protected String apiKeyHeader() {
        return "X-API-Token";
    }

    @Override
    protected void answer(Call call) throws IOException {
        if (call.is("GET", "/config")) {
            JsonObject config = data.has("config") ? data.getAsJsonObject("config").deepCopy() : new JsonObject();
            config.addProperty("version", text(data, "version"));
            call.sendJson(200, config);
        }
    }
}
