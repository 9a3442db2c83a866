/*
 * The common part of the stand-in servers: each one answers under its API path (e.g. /api/v3)
 * from in-memory data taken from its part of the seed file, checks the API-key header the app
 * sends (a missing or wrong key gets 401, as on the real servers; a kind whose seed has no key is
 * open), and answers 404 to any endpoint it does not know. Calls run one at a time per server, so
 * the data needs no further locking. One stand-in may listen on several HttpServers (http and
 * https); they then share its data.
 */
package servers;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;

public abstract class StandInServer implements HttpHandler {
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** The path every endpoint of this kind sits under, as the app's ServerType.apiPath has it. */
    public final String apiPath;

    /** This kind's part of the seed file; the lists in it are the live data. */
    public final JsonObject data;

    protected StandInServer(String apiPath, JsonObject data) {
        this.apiPath = apiPath;
        this.data = data;
    }

    /** Serves this stand-in on the given server's root. */
    public void listenOn(HttpServer server) {
        server.createContext("/", this);
    }

    /** The header the app sends its key in. */
    protected String apiKeyHeader() {
        return "X-Api-Key";
    }

    /** The key this stand-in accepts, or null when it asks for none. */
    public String apiKey() {
        return text(data, "apiKey");
    }

    protected boolean authorized(Call call) {
        String key = apiKey();
        return key == null || key.equals(call.header(apiKeyHeader()));
    }

    /** The answer to a call without valid credentials: 401, as the *arr servers give. */
    protected void refuse(Call call) throws IOException {
        call.sendText(401, "Unauthorized");
    }

    /** Answers the call when it knows the endpoint; a call left unanswered gets 404. */
    protected abstract void answer(Call call) throws IOException;

    @Override
    public final void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (!path.startsWith(apiPath + "/")) {
                new Call(exchange, path).sendText(404, "Not Found");
                return;
            }
            Call call = new Call(exchange, path.substring(apiPath.length()));
            synchronized (this) {
                if (!authorized(call)) {
                    refuse(call);
                    return;
                }
                answer(call);
            }
            if (!call.answered) {
                call.sendText(404, "Not Found");
            }
        } catch (RuntimeException | IOException e) {
            byte[] message = String.valueOf(e).getBytes(java.nio.charset.StandardCharsets.UTF_8);
            try {
                exchange.sendResponseHeaders(500, message.length);
                exchange.getResponseBody().write(message);
            } catch (IOException ignored) {
                // The answer was already under way; closing below ends it.
            }
        } finally {
            exchange.close();
        }
    }

    /** The named list of this kind's data, made empty when the seed has none. */
    protected JsonArray list(String name) {
        JsonElement element = data.get(name);
        if (element == null || !element.isJsonArray()) {
            JsonArray empty = new JsonArray();
            data.add(name, empty);
            return empty;
        }
        return element.getAsJsonArray();
    }

    /** The object of the list whose field has the given number, or null. */
    protected static JsonObject find(JsonArray list, String field, long value) {
        for (JsonElement element : list) {
            JsonObject item = element.getAsJsonObject();
            if (item.has(field) && !item.get(field).isJsonNull() && item.get(field).getAsLong() == value) {
                return item;
            }
        }
        return null;
    }

    /** The objects of the list whose field has the given number. */
    protected static JsonArray filter(JsonArray list, String field, long value) {
        JsonArray matching = new JsonArray();
        for (JsonElement element : list) {
            JsonObject item = element.getAsJsonObject();
            if (item.has(field) && !item.get(field).isJsonNull() && item.get(field).getAsLong() == value) {
                matching.add(item);
            }
        }
        return matching;
    }

    protected static String text(JsonObject object, String field) {
        JsonElement element = object == null ? null : object.get(field);
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }

    protected static long number(JsonObject object, String field) {
        JsonElement element = object == null ? null : object.get(field);
        return element == null || element.isJsonNull() ? 0 : element.getAsLong();
    }

    protected static boolean flag(JsonObject object, String field) {
        JsonElement element = object == null ? null : object.get(field);
        return element != null && !element.isJsonNull() && element.getAsBoolean();
    }

    /** 404 with the body the *arr servers send for an unknown id. */
    protected static void notFound(Call call) throws IOException {
        JsonObject message = new JsonObject();
        message.addProperty("message", "NotFound");
        call.sendJson(404, message);
    }
}
