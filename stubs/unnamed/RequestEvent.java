/*
 * Stands in for CameraX's SurfaceRequest as a processor node passes it on.
 */
package unnamed;

public class RequestEvent {
}
