/*
 * Plain holder grouping a session, listener, client and config in public mutable fields.
 */
package unnamed;

public final class NetworkBundle {

    public Session session;
    public Listener listener;
    public Client client;
    public Config config;
}
