/*
 * The part the *arr stand-ins share (Radarr, Sonarr, Lidarr, Readarr, Prowlarr): the API key in
 * X-Api-Key, /system/status with the appName and version that the app's probe compares and the
 * fields its maintenance screen reads, and the quality profile, root folder and tag lists from the
 * seed. Each kind adds its own endpoints in answerKind.
 */
package servers;

import com.google.gson.JsonObject;

import java.io.IOException;

public abstract class ArrServer extends StandInServer {
    /** The name /system/status reports, as the app's ServerType.appName has it. */
    public final String appName;

    protected ArrServer(String appName, String apiPath, JsonObject data) {
        super(apiPath, data);
        this.appName = appName;
    }

    @Override
    protected final void answer(Call call) throws IOException {
        if (call.is("GET", "/system/status")) {
            call.sendJson(200, systemStatus());
        } else if (call.is("GET", "/qualityprofile")) {
            call.sendJson(200, list("qualityProfiles"));
        } else if (call.is("GET", "/rootfolder")) {
            call.sendJson(200, list("rootFolders"));
        } else if (call.is("GET", "/tag")) {
            call.sendJson(200, list("tags"));
        } else {
            answerKind(call);
        }
    }

    /** Answers this kind's own endpoints. */
    protected abstract void answerKind(Call call) throws IOException;

    JsonObject systemStatus() {
        JsonObject status = new JsonObject();
        status.addProperty("appName", appName);
        status.addProperty("instanceName", appName);
        status.addProperty("version", text(data, "version"));
        status.addProperty("branch", "master");
        status.addProperty("isDocker", false);
        status.addProperty("isLinux", true);
        status.addProperty("osName", "debian");
        status.addProperty("urlBase", "");
        status.addProperty("authentication", "forms");
        status.addProperty("packageUpdateMechanism", "builtIn");
        return status;
    }
}
