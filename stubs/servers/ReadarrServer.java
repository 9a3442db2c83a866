/*
 * Stands in for Readarr (books, API v1), which the app only reaches from its maintenance screen:
 * for now it answers what every *arr stand-in answers (the status probe and the profile, root
 * folder and tag lists).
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
