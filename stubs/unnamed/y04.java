/*
 * Stands in for the callback of CameraX's TextureViewImplementation: a is the view implementation.
 */
package unnamed;

public class y04 {
    public z04 a;
}
