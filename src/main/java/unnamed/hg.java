/*
 * One of the decompiled code's names for the app container (see ActionCallback): AppContainer extends
 * it, so the container ArrCtrlApp builds passes where the code expects an hg.
 */
package unnamed;

public class hg extends ActionCallback {
    /** The Bazarr client of the server (the subtitle search builds it). */
    public DetailRequest b(vg3 server) {
        return SubtitleScreenPartsKt.apiFor((AppContainer) this, (ServerConfig) server);
    }
}
