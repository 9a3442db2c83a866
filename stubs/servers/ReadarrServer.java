/*
 * Stands in for Readarr (books, API v1), which the app only reaches from its maintenance screen:
 * it answers what every *arr stand-in answers (ArrServer's shared part: the status probe, the lists,
 * backups, logs and updates).
 */
package servers;

import com.google.gson.JsonObject;

public class ReadarrServer extends ArrServer {
    public ReadarrServer(JsonObject data) {
        super("Readarr", "/api/v1", data);
    }

    @Override
    protected void answerKind(Call call) {
    }
}
