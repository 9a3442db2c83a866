/*
 * The container ArrCtrlApp.onCreate builds once and hands out through getContainer; its fields
 * are those of ActionCallback, the name the rest of the app reads it under (through hg, another of its
 * names).
 */
package unnamed;

public final class AppContainer extends hg {
    public ClientFactory getHttp() {
        return httpFactory;
    }

    /** The per-server connection state (clients and sessions) that refreshServerList updates. */
    public ClientFactory getServerState() {
        return httpFactory;
    }

    public ServerQueries.Request requestFor(ServerConfig config) {
        return new ServerQueries.Request(httpFactory, config);
    }
}
