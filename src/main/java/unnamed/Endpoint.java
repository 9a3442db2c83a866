/*
 * One endpoint an EndpointHolder is made for.
 */
package unnamed;

public interface Endpoint {
}
