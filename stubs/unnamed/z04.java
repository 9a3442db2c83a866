/*
 * Stands in for CameraX's TextureViewImplementation: j is the pending surface-release future.
 */
package unnamed;

public class z04 {
    public Object j;
}
