/*
 * What one keyed call is sent with: address, host, credentials (or null), path and label.
 */
package unnamed;

public final class CallSpec {
    public final Object address;
    public final Object host;
    public final Credentials credentials;
    public final Object path;
    public final Object label;

    private CallSpec(Object address, Object host, Credentials credentials, Object path, Object label) {
        this.address = address;
        this.host = host;
        this.credentials = credentials;
        this.path = path;
        this.label = label;
    }

    public static CallSpec of(Object address, Object host, Credentials credentials, Object path, Object label) {
        return new CallSpec(address, host, credentials, path, label);
    }
}
