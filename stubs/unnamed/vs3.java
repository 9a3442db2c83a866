/*
 * Stands in for CameraX's SurfaceOutput: a surface a processor node hands downstream.
 */
package unnamed;

public interface vs3 {
}
