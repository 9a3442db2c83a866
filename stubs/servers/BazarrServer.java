/*
 * Stands in for Bazarr (subtitles, under /api): the status probe, /system/status with the
 * bazarr_version inside data that the app's probe requires. The key comes in X-Api-Key (header
 * names are matched without regard to case, as Bazarr's X-API-KEY is).
 */
package servers;

import com.google.gson.JsonObject;

import java.io.IOException;

public class BazarrServer extends StandInServer {
    public BazarrServer(JsonObject data) {
        super("/api", data);
    }

    @Override
    protected void answer(Call call) throws IOException {
        if (call.is("GET", "/system/status")) {
            JsonObject status = new JsonObject();
            status.addProperty("bazarr_version", text(data, "version"));
            status.addProperty("operating_system", "Linux");
            status.addProperty("python_version", "3.12.8");
            status.addProperty("bazarr_directory", "/app/bazarr/bin");
            status.addProperty("bazarr_config_directory", "/config");
            JsonObject answer = new JsonObject();
            answer.add("data", status);
            call.sendJson(200, answer);
        }
    }
}
