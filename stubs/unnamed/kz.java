/*
 * Stands in for OkHttp's Call.Factory: e makes the call of a request.
 */
package unnamed;

public interface kz {
    x03 e(x33 request);
}
