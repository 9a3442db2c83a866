/*
 * Stands in for CameraX's SurfaceProcessorNode output edge: f is its target (CameraEffect target bits).
 */
package unnamed;

public class ps3 {
    public byte f;
}
