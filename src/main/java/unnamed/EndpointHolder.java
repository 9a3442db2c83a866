/*
 * Holds the Endpoint it was made for.
 */
package unnamed;

public final class EndpointHolder {
    public Endpoint endpoint;
}
