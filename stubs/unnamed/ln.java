/*
 * Stands in for CameraX's SurfaceRequest.Result: a is the result code (3 = surface already provided).
 */
package unnamed;

public class ln {
    public final int a;

    public ln(int a) {
        this.a = a;
    }
}
