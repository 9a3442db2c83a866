/*
 * Stands in for the result a preview surface request completes with (CameraX's SurfaceRequest.Result).
 */
package unnamed;

public class PreviewPayload {
}
